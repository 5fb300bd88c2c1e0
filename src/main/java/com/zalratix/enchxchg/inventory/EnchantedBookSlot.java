/*
 * Book row holding one enchanted book per slot; slot 1's enchantments are always derived from
 * these books. A book is accepted only while slot 0 holds an item, optionally after compatibility
 * checks. Taking a book rebuilds slot 1 from scratch by merging every book still in slots 2–19.
 * Placing a book merges its enchantments into slot 1, or into a copy of slot 0 if slot 1 is empty.
 * merge decides levels when the same enchantment appears twice.
 */
package com.zalratix.enchxchg.inventory;

import com.zalratix.enchxchg.Constants;
import com.zalratix.enchxchg.config.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;

public final class EnchantedBookSlot extends CommonSlot {
	/**
	 * Copied once at construction from the container, so a mode change while the screen is open is
	 * not seen.
	 */
	private final boolean isCreativeMode;
	
	public EnchantedBookSlot(ExchangerContainer container, IInventory inv, int index, int x, int y) {
		super(container, inv, index, x, y);
		this.isCreativeMode = container.isCreativeMode;
		this.keep = false;
	}
	
	@Override
	protected void init() {
		this.keep = false;
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack) {
		if(!(stack.func_77973_b() instanceof EnchantedBookItem)) {
			return false;
		}
		final ItemStack enchanting = this.field_75224_c.func_70301_a(0);
		if(enchanting.func_190926_b()) {
			return false;
		}
		// Validation is skipped entirely in creative mode or when the config turns it off.
		if(!this.isCreativeMode && Config.validateCompatibility) {
			final Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack);
			// At least one enchantment on the book must apply to the enchanting item, unless slot
			// 0 holds the same Items type this mod uses for overflow books. A book with no
			// enchantments fails here, because noneMatch on an empty set is true.
			if(enchanting.func_77973_b() != Items.field_151134_bR && map.keySet().stream().noneMatch(ench -> ench.func_92089_a(enchanting))) {
				return false;
			}
			final Map<Enchantment, Integer> enchantingMap = EnchantmentHelper.func_82781_a(enchanting);
			// An enchanting item with no enchantments yet accepts any book that passed the check
			// above.
			if(enchantingMap.size() == 0) {
				return true;
			}
			// Each pair must be identical or mutually compatible, e.g. a book carrying an
			// enchantment that clashes with one already on the item is rejected.
			return map.keySet().stream().allMatch(ench -> enchantingMap.keySet().stream().allMatch(other -> ench == other || ench.func_191560_c(other)));
		}
		return true;
	}
	
	/**
	 * Higher level wins; equal levels combine into level + 1, capped at the enchantment's maximum
	 * when unnatural stacking is disabled. For example, target 3 and source 3 give 4; with the cap
	 * and a maximum of 5, target 5 and source 5 stay 5. A lower source level leaves the target
	 * unchanged.
	 */
	private static void merge(Map<Enchantment, Integer> target, Map<Enchantment, Integer> source) {
		for(final Enchantment ench : source.keySet()) {
			final int level = source.get(ench);
			if(!target.containsKey(ench)) {
				target.put(ench, level);
			}
			else {
				final int existingLevel = target.get(ench);
				if(existingLevel < level) {
					target.put(ench, level);
				}
				else if(existingLevel == level) {
					target.put(ench, Config.disableUnnaturalStacking ? Math.min(ench.func_77325_b(), level + 1) : level + 1);
				}
			}
		}
	}
	
	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack itemstack) {
		// Removing the book first keeps it out of the rebuild loop below.
		this.field_75224_c.func_70304_b(this.field_75222_d);
		final ItemStack enchanting = this.field_75224_c.func_70301_a(0);
		final Map<Enchantment, Integer> merged = new LinkedHashMap<Enchantment, Integer>();
		for(int i = 2; i < 20; i++) {
			final ItemStack book = this.field_75224_c.func_70301_a(i);
			if(!book.func_190926_b()) {
				merge(merged, EnchantmentHelper.func_82781_a(book));
			}
		}
		// When slot 1 is empty, the copy of slot 0 is the base, so the enchanting item itself is
		// never modified.
		ItemStack enchanted = this.field_75224_c.func_70301_a(1);
		if(enchanted.func_190926_b()) {
			enchanted = enchanting.func_77946_l();
		}
		// The old enchantment tag is removed so that only the merged map remains. Books keep
		// theirs under a different key from other items, hence the branch.
		final CompoundNBT tag = enchanted.func_196082_o();
		if(enchanted.func_77973_b() instanceof EnchantedBookItem) {
			tag.func_82580_o(Constants.STORED_ENCHANTMENTS);
		}
		else {
			tag.func_82580_o(Constants.ENCH);
		}
		EnchantmentHelper.func_82782_a(merged, enchanted);
		this.field_75224_c.func_70299_a(1, enchanted);
		return super.func_190901_a(player, itemstack);
	}
	
	@Override
	public void func_75215_d(ItemStack itemstack) {
		// Incremental counterpart of taking: only the new book's enchantments are merged into slot
		// 1's current set.
		super.func_75215_d(itemstack);
		ItemStack enchanted = this.field_75224_c.func_70301_a(1);
		if(enchanted.func_190926_b()) {
			enchanted = this.field_75224_c.func_70301_a(0).func_77946_l();
		}
		final Map<Enchantment, Integer> merged = EnchantmentHelper.func_82781_a(enchanted);
		merge(merged, EnchantmentHelper.func_82781_a(itemstack));
		EnchantmentHelper.func_82782_a(merged, enchanted);
		this.field_75224_c.func_70299_a(1, enchanted);
	}
}
