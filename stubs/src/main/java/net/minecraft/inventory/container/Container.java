// Stand-in for Minecraft's Container: the slots of an open window and the clicks on them.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> inventorySlots = new ArrayList<>();
	private final List<ItemStack> inventoryItemStacks = new ArrayList<>();
	private final ContainerType<?> containerType;
	public final int windowId;
	/** The server's player whose client is sent each slot that changed. */
	private ServerPlayerEntity listener;

	protected Container(ContainerType<?> type, int id) {
		containerType = type;
		windowId = id;
	}

	public ContainerType<?> getType() {
		return containerType;
	}

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = inventorySlots.size();
		inventorySlots.add(slot);
		inventoryItemStacks.add(ItemStack.field_190927_a);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return inventorySlots.get(index);
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	/** Records every slot, then sends the player's client every slot. */
	public void addListener(ServerPlayerEntity player) {
		func_75142_b();
		listener = player;
		player.sendAllContents(this);
	}

	/** Records each slot that changed and sends it to the listener. */
	public void func_75142_b() {
		for (int i = 0; i < inventorySlots.size(); i++) {
			ItemStack stack = inventorySlots.get(i).func_75211_c();
			if (!ItemStack.areItemStacksEqual(stack, inventoryItemStacks.get(i))) {
				inventoryItemStacks.set(i, stack.func_77946_l());
				if (listener != null)
					listener.sendSlotContents(this, i, stack);
			}
		}
	}

	/** Shift-click on a slot; the game's container moves nothing. */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Moves stack into slots startIndex to endIndex - 1: onto equal stacks first, then into the first
	 * empty slot that accepts it. True if any of it moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < endIndex - startIndex && !stack.func_190926_b(); k++) {
				Slot slot = func_75139_a(reverseDirection ? endIndex - 1 - k : startIndex + k);
				ItemStack here = slot.func_75211_c();
				if (pass == 0 && stack.getMaxStackSize() > 1 && !here.func_190926_b() && ItemStack.areItemsAndTagsEqual(here, stack)) {
					int count = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
					here.grow(count);
					stack.shrink(count);
					moved |= count > 0;
				} else if (pass == 1 && here.func_190926_b() && slot.func_75214_a(stack)) {
					slot.func_75215_d(stack.split(stack.getCount()));
					return true;
				}
			}
		}
		return moved;
	}

	/**
	 * PICKUP with the left (0) or right (1) button takes from, puts into or swaps with the slot;
	 * QUICK_MOVE shift-clicks.
	 */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
		ItemStack result = ItemStack.field_190927_a;
		PlayerInventory inv = player.field_71071_by;
		Slot slot = slotId < 0 ? null : func_75139_a(slotId);
		if (slot != null && clickType == ClickType.QUICK_MOVE && slot.func_82869_a(player)) {
			result = func_82846_b(player, slotId);
		} else if (slot != null && clickType == ClickType.PICKUP) {
			ItemStack here = slot.func_75211_c();
			ItemStack carried = inv.func_70445_o();
			if (here.func_190926_b()) {
				if (!carried.func_190926_b() && slot.func_75214_a(carried))
					slot.func_75215_d(carried.split(dragType == 0 ? carried.getCount() : 1));
			} else if (slot.func_82869_a(player)) {
				result = here.func_77946_l();
				if (carried.func_190926_b()) {
					inv.func_70437_b(slot.decrStackSize(dragType == 0 ? here.getCount() : (here.getCount() + 1) / 2));
					if (here.func_190926_b())
						slot.func_75215_d(ItemStack.field_190927_a);
					slot.func_190901_a(player, inv.func_70445_o());
				} else if (slot.func_75214_a(carried) && !ItemStack.areItemsAndTagsEqual(here, carried)) {
					slot.func_75215_d(carried);
					inv.func_70437_b(here);
				}
			}
		}
		return result;
	}

	/** The stack left on the cursor is thrown. */
	public void func_75134_a(PlayerEntity player) {
		PlayerInventory inv = player.field_71071_by;
		if (!inv.func_70445_o().func_190926_b()) {
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(ItemStack.field_190927_a);
		}
	}
}
