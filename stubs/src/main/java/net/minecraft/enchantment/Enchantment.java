// Stand-in for Minecraft's Enchantment; each one made is registered under its name.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private final Enchantment.Rarity rarity;
	private final int maxLevel;
	private final Predicate<Item> type;
	/** Two different enchantments of the same group don't go together, like sharpness and smite. */
	private final String group;

	public Enchantment(String name, Enchantment.Rarity rarity, int maxLevel, Predicate<Item> type, String group) {
		this.rarity = rarity;
		this.maxLevel = maxLevel;
		this.type = type;
		this.group = group;
		ForgeRegistries.ENCHANTMENTS.register(setRegistryName(new ResourceLocation(name)));
	}

	public int func_77325_b() {
		return maxLevel;
	}

	public Enchantment.Rarity func_77324_c() {
		return rarity;
	}

	public boolean func_92089_a(ItemStack stack) {
		return type.test(stack.func_77973_b());
	}

	public final boolean func_191560_c(Enchantment other) {
		return this != other && (group == null || !group.equals(other.group));
	}

	public enum Rarity {
		COMMON, UNCOMMON, RARE, VERY_RARE
	}
}
