// Stand-in for Minecraft's IInventory: numbered stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	ItemStack func_70301_a(int index);

	/** Takes up to count off the stack at index. */
	ItemStack decrStackSize(int index, int count);

	/** Empties the slot at index and returns what it held. */
	ItemStack func_70304_b(int index);

	void func_70299_a(int index, ItemStack stack);
}
