package com.zalratix.enchxchg.inventory;

import java.lang.ref.WeakReference;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotBase extends Slot {

	protected boolean attached;
	protected boolean taken;

	protected final WeakReference<ExchangerContainer> container;


	public SlotBase(ExchangerContainer container, IInventory inv, int index, int x, int y) {
		super(inv, index, x, y);
		this.attached = true;

		this.container = new WeakReference<ExchangerContainer>(container);
		this.taken = false;
	}


	// Accepts an item only when it was not taken from slots 2 to 28.
	@Override
	public boolean func_75214_a(ItemStack itemstack) {
		ExchangerContainer container = this.container.get();
		// A sourceSlotNumber of -1, set after each placement, is below 2 and so is accepted.
		boolean result = (container.sourceSlotNumber < 2 || 29 <= container.sourceSlotNumber);

		return result;
	}


	// Remembers this slot as the source of the taken item and recalculates the cost.
    @Override
	public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack itemstack) {
		ExchangerContainer container = this.container.get();
		// Recorded before the take, so the source slot is known while the item is held and placed.
		container.sourceSlotNumber = this.field_75222_d;

		ItemStack result = super.func_190901_a(thePlayer, itemstack);
		this.taken = true;
		if (!this.attached) {
			container.setShouldUnset(this.field_75222_d, true);
		}

		container.calculateCost();

		return result;
	}


	// Takes over the attached state of the source slot, clears the source and recalculates the cost.
    @Override
	public void func_75215_d(ItemStack itemstack) {
		ExchangerContainer container = this.container.get();
		// Read the source slot before sourceSlotNumber is reset below, so its attached state
		// carries over to this slot.
		SlotBase slot = container.sourceSlotNumber != -1 ? container.getSourceSlot() : null;
		if (slot != null) {
			this.attached = slot.attached;
		}
		container.setShouldUnset(this.field_75222_d, false);
		container.sourceSlotNumber = -1;
		super.func_75215_d(itemstack);
		this.taken = false;

		container.calculateCost();
	}
}
