/*
 * Records a slot's keep flag and container index at construction; calculateCost builds one per
 * slot 2–28 and filters on them.
 */
package com.zalratix.enchxchg.inventory;

final class SlotInformation {
	protected final boolean keep;
	protected final int slotNumber;
	
	protected SlotInformation(int slotNumber, ExchangerContainer container) {
		this.keep = container.getCommonSlot(slotNumber).keep;
		this.slotNumber = slotNumber;
	}
}
