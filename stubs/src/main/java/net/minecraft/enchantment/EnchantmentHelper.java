// Stand-in for Minecraft's EnchantmentHelper: reads and writes an item's list of id and lvl.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	private static String key(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151134_bR ? "StoredEnchantments" : "Enchantments";
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		if (stack.getTag() != null) {
			for (CompoundNBT entry : stack.getTag().getList(key(stack))) {
				Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.getString("id")));
				if (enchantment != null)
					map.put(enchantment, entry.getInt("lvl"));
			}
		}
		return map;
	}

	public static void func_82782_a(Map<Enchantment, Integer> map, ItemStack stack) {
		ListNBT list = new ListNBT();
		map.forEach((enchantment, level) -> {
			CompoundNBT entry = new CompoundNBT();
			entry.putString("id", enchantment.getRegistryName().toString());
			// The game stores lvl as a short; this writes an int.
			entry.func_74768_a("lvl", level);
			list.add(entry);
		});
		stack.func_196082_o().put(key(stack), list);
	}
}
