package com.zalratix.enchxchg.inventory;

import net.minecraft.inventory.Inventory;

/**
 * The exchanger's own 29 slots: 0 input, 1 result, 2-19 books, 20-28 disenchanting.
 */
public final class ExchangerInventory extends Inventory {
	public ExchangerInventory() {
		super(29);
	}
}
