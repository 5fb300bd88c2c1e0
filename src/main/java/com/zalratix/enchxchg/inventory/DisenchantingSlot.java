/*
 * Row of slots whose contents are stripped of enchantments. The slots start, and reset, with keep
 * false. They accept exactly the stacks CommonSlot would reject, namely those picked up from
 * container slots 2–28.
 */
package com.zalratix.enchxchg.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public final class DisenchantingSlot extends CommonSlot {
	public DisenchantingSlot(ExchangerContainer container, IInventory inv, int index, int x, int y) {
		super(container, inv, index, x, y);
		this.keep = false;
	}
	
	@Override
	protected void init() {
		this.keep = false;
	}
	
	@Override
	public boolean func_75214_a(ItemStack itemstack) {
		return !super.func_75214_a(itemstack);
	}
}
