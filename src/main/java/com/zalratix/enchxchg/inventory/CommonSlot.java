/*
 * Base slot for every slot of the exchanger container; the subclasses in this package build on it.
 * Taking a stack records this slot's container index in the container's sourceSlotNumber. Placing
 * a stack copies the source slot's keep flag onto this slot and then clears the source. Both paths
 * end with calculateCost, so the shown cost follows every move.
 */
package com.zalratix.enchxchg.inventory;

import java.lang.ref.WeakReference;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class CommonSlot extends Slot {
	/**
	 * Every override calls get() and uses the result without a null check, so the container must
	 * still be reachable while the slot is in use.
	 */
	protected final WeakReference<ExchangerContainer> container;
	/**
	 * Marks a stack as the player's own. It moves with the stack through placement and is read by
	 * calculateCost; unkept stacks are deleted when the enchanting item is taken.
	 */
	protected boolean keep;
	
	public CommonSlot(ExchangerContainer container, IInventory inv, int index, int x, int y) {
		super(inv, index, x, y);
		this.container = new WeakReference<ExchangerContainer>(container);
		this.keep = true;
	}
	
	protected void init() {
		keep = true;
	}
	
	@Override
	public boolean func_75214_a(ItemStack itemstack) {
		final ExchangerContainer container = this.container.get();
		// -1 (nothing picked up) and sources 0–1 pass; a stack from 2–28 is rejected, e.g. source
		// 5 fails because 5 ≥ 2 and 5 < 29.
		return container.sourceSlotNumber < 2 || 29 <= container.sourceSlotNumber;
	}
	
	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack itemstack) {
		final ExchangerContainer container = this.container.get();
		container.sourceSlotNumber = this.field_75222_d;
		final ItemStack result = super.func_190901_a(player, itemstack);
		container.calculateCost();
		return result;
	}
	
	@Override
	public void func_75215_d(ItemStack itemstack) {
		final ExchangerContainer container = this.container.get();
		// Clearing the source after copying stops a later placement from inheriting the same flag
		// again.
		if(container.sourceSlotNumber != -1) {
			this.keep = container.getSourceSlot().keep;
			container.sourceSlotNumber = -1;
		}
		super.func_75215_d(itemstack);
		container.calculateCost();
	}
}
