// Stand-in for Minecraft's PlayerInventory: main slots 0-35, the off hand at 40, the cursor stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory extends Inventory {
	public static final int OFF_HAND_SLOT = 40;

	public final PlayerEntity field_70458_d;
	public int field_70461_c;
	private ItemStack itemStack = ItemStack.field_190927_a;

	public PlayerInventory(PlayerEntity player) {
		super(41);
		field_70458_d = player;
	}

	public ItemStack func_70445_o() {
		return itemStack;
	}

	public void func_70437_b(ItemStack stack) {
		itemStack = stack;
	}

	/** Onto equal stacks first, then into the first empty main slot; false if some is left. */
	public boolean addItemStackToInventory(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			ItemStack here = func_70301_a(i);
			if (!here.func_190926_b() && ItemStack.areItemsAndTagsEqual(here, stack)) {
				int moved = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
				here.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			if (func_70301_a(i).func_190926_b())
				func_70299_a(i, stack.split(stack.getCount()));
		}
		return stack.func_190926_b();
	}

	public void func_191975_a(World world, ItemStack stack) {
		if (!addItemStackToInventory(stack))
			field_70458_d.func_71019_a(stack, false);
	}
}
