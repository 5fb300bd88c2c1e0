// Stand-in for Minecraft's Slot: one place of an inventory in a container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	public int field_75222_d;
	private final int slotIndex;
	public final int xPos;
	public final int yPos;

	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		slotIndex = index;
		xPos = x;
		yPos = y;
	}

	public int getSlotIndex() {
		return slotIndex;
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public boolean func_82869_a(PlayerEntity player) {
		return true;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		// The game also marks the inventory changed here; this stub doesn't.
		field_75224_c.func_70299_a(slotIndex, stack);
	}

	public ItemStack decrStackSize(int amount) {
		return field_75224_c.decrStackSize(slotIndex, amount);
	}

	/** Called after the player took stack out of this slot. */
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		return stack;
	}
}
