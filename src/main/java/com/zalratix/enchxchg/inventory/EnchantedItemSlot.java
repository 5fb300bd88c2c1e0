/*
 * Output slot that holds the finished item. Nothing can be placed into it. It can be taken in
 * creative mode, or when the container's cost does not exceed the player's level. Taking the item
 * charges the cost and deletes the enchanting item and all books. Stacks in the disenchanting row
 * are handed back, and all keep flags are reset.
 */
package com.zalratix.enchxchg.inventory;

import com.zalratix.enchxchg.config.Config;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public final class EnchantedItemSlot extends CommonSlot {
	public EnchantedItemSlot(ExchangerContainer container, IInventory inv, int index, int x, int y) {
		super(container, inv, index, x, y);
	}
	
	@Override
	public boolean func_82869_a(PlayerEntity player) {
		final ExchangerContainer container = this.container.get();
		if(container.isCreativeMode) {
			return true;
		}
		return container.getCost() <= player.field_71068_ca;
	}
	
	@Override
	public boolean func_75214_a(ItemStack itemstack) {
		return false;
	}
	
	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack itemstack) {
		final ExchangerContainer container = this.container.get();
		if(Config.consumeExperienceLevel) {
			player.func_82242_a(-container.getCost());
		}
		if(Config.increaseRepairCost) {
			// At this point the taken stack is the one on the player's cursor, set either by a
			// normal click or by the shift-click path in the container.
			final ItemStack enchanted = player.field_71071_by.func_70445_o();
			// Repair cost becomes twice the old value plus one, e.g. 3 becomes 7 and 0 becomes 1.
			enchanted.func_196082_o().func_74768_a("RepairCost", enchanted.func_82838_A() * 2 + 1);
		}
		removeStackFromSlot(0);
		for(int i = 2; i < 20; i++) {
			removeStackFromSlot(i);
		}
		for(int i = 20; i < 29; i++) {
			final ItemStack temp = this.field_75224_c.func_70304_b(i);
			// Disenchanted items go to player slots 29–64; if they do not fit, they are dropped at
			// the player.
			if(!temp.func_190926_b() && !container.mergeItemStack2(temp, 29, 65, false)) {
				player.func_71019_a(temp, true);
			}
		}
		container.initAllSlots();
		return super.func_190901_a(player, itemstack);
	}
	
	private void removeStackFromSlot(int index) {
		this.field_75224_c.func_70304_b(index).func_190920_e(0);
	}
}
