// Stand-in for Minecraft's Inventory: a plain inventory of a given size.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
	private final ItemStack[] stacks;

	public Inventory(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Out-of-range indexes throw here; the game's Inventory returns the empty stack.
		return stacks[index];
	}

	@Override
	public ItemStack decrStackSize(int index, int count) {
		return stacks[index].func_190926_b() ? ItemStack.field_190927_a : stacks[index].split(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = stacks[index];
		stacks[index] = ItemStack.field_190927_a;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stacks[index] = stack;
	}
}
