// Stand-in for Minecraft's ItemStack: an item, a count and an NBT tag.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundNBT;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);

	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.AIR || count <= 0;
	}

	/** Air for an empty stack, as in the game. */
	public Item func_77973_b() {
		return func_190926_b() ? Items.AIR : item;
	}

	public int getCount() {
		return count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	/** Takes up to amount off this stack into a new one. */
	public ItemStack split(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = func_77946_l();
		split.count = taken;
		shrink(taken);
		return split;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public CompoundNBT getTag() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public int func_82838_A() {
		return tag != null ? tag.getInt("RepairCost") : 0;
	}

	public int getMaxStackSize() {
		return func_77973_b().getMaxStackSize();
	}

	public static boolean areItemsAndTagsEqual(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && Objects.equals(a.tag, b.tag);
	}

	/**
	 * Compares only item, tag and count; this stub keeps no Forge capabilities, while the game's
	 * check under Forge also requires the two stacks' capabilities to match.
	 */
	public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
		return a.func_190926_b() && b.func_190926_b() || areItemsAndTagsEqual(a, b) && a.count == b.count;
	}
}
