/*
 * Slot 0, which holds the item being edited. It accepts a stack only while it is empty. Placing an
 * item splits its enchantments into generated books in slots 2–19, all marked not kept. Taking the
 * item undoes the session: the item returns to the player, generated stacks and slot 1 are
 * deleted, and kept stacks are returned or dropped.
 */
package com.zalratix.enchxchg.inventory;

import com.zalratix.enchxchg.util.AlternateEnchantment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public final class EnchantingItemSlot extends CommonSlot {
	public EnchantingItemSlot(ExchangerContainer container, IInventory inv, int index, int x, int y) {
		super(container, inv, index, x, y);
	}
	
	@Override
	public boolean func_75214_a(ItemStack itemstack) {
		final ExchangerContainer container = this.container.get();
		return !container.func_75139_a(0).func_75216_d();
	}
	
	@Override
	public ItemStack func_190901_a(PlayerEntity player, ItemStack itemstack) {
		final ExchangerContainer container = this.container.get();
		// Whatever is still in slot 0, as in the close or shift-click paths, is moved to the
		// player inventory or dropped.
		final ItemStack enchanting = this.field_75224_c.func_70304_b(0);
		if(!enchanting.func_190926_b() && !container.mergeItemStack2(enchanting, 29, 65, false)) {
			player.func_71019_a(enchanting, true);
		}
		for(int i = 1; i < 29; i++) {
			final CommonSlot slot = container.getCommonSlot(i);
			final ItemStack temp = this.field_75224_c.func_70304_b(i);
			container.func_75142_b();
			// Slot 1 is always deleted because its content was derived from slot 0; unkept stacks
			// (generated books) are deleted too.
			if(i == 1 || !slot.keep) {
				temp.func_190920_e(0);
			}
			else if(!temp.func_190926_b() && !container.mergeItemStack2(temp, 29, 65, false)) {
				player.func_71019_a(temp, true);
			}
		}
		// Player-inventory slots whose keep flag ended up false are emptied as well.
		for(int i = 29; i < 65; i++) {
			final CommonSlot slot = container.getCommonSlot(i);
			if(!slot.keep) {
				slot.field_75224_c.func_70304_b(slot.getSlotIndex()).func_190920_e(0);
			}
		}
		container.initAllSlots();
		return super.func_190901_a(player, itemstack);
	}
	
	@Override
	public void func_75215_d(ItemStack itemstack) {
		super.func_75215_d(itemstack);
		final ExchangerContainer container = this.container.get();
		final Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(itemstack);
		// Enchantments are taken in map order, one book each, filling slots 2–18 (17 slots).
		final List<ItemStack> books = map.entrySet().stream().limit(17).map(AlternateEnchantment::new).map(AlternateEnchantment::getEnchantedBook).collect(Collectors.toList());
		for(int i = 0; i < books.size(); i++) {
			final ItemStack enchantedBook = books.get(i);
			final CommonSlot slot = container.getCommonSlot(2 + i);
			slot.field_75224_c.func_70299_a(2 + i, enchantedBook);
			slot.keep = false;
		}
		// Slot 19 gets a single book holding every enchantment past the 17th. For example, 20
		// enchantments give 17 single books plus one book with the last 3. With 17 or fewer,
		// nothing remains and no book is made.
		final Map<Enchantment, Integer> last = map.entrySet().stream().skip(17).collect(Collectors.toMap(entry -> entry.getKey(), entry -> entry.getValue(), (e1, e2) -> e1, LinkedHashMap::new));
		if(last.isEmpty()) {
			return;
		}
		final ItemStack book = new ItemStack(Items.field_151134_bR);
		EnchantmentHelper.func_82782_a(last, book);
		final CommonSlot slot = container.getCommonSlot(19);
		slot.field_75224_c.func_70299_a(19, book);
		slot.keep = false;
	}
}
