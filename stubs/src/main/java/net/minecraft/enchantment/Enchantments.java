// Stand-in for Minecraft's Enchantments: a handful of the game's enchantments.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.enchantment.Enchantment.Rarity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class Enchantments {
	/**
	 * Only the diamond sword and pickaxe qualify here; the game's types accept every sword or
	 * digging tool.
	 */
	private static final Predicate<Item> WEAPON = item -> item == Items.DIAMOND_SWORD;
	private static final Predicate<Item> DIGGER = item -> item == Items.DIAMOND_PICKAXE;
	private static final Predicate<Item> BREAKABLE = WEAPON.or(DIGGER);

	public static final Enchantment SHARPNESS = new Enchantment("sharpness", Rarity.COMMON, 5, WEAPON, "damage");
	public static final Enchantment SMITE = new Enchantment("smite", Rarity.UNCOMMON, 5, WEAPON, "damage");
	public static final Enchantment UNBREAKING = new Enchantment("unbreaking", Rarity.UNCOMMON, 3, BREAKABLE, null);
	public static final Enchantment EFFICIENCY = new Enchantment("efficiency", Rarity.COMMON, 5, DIGGER, null);
	public static final Enchantment MENDING = new Enchantment("mending", Rarity.RARE, 1, BREAKABLE, null);
	public static final Enchantment SILK_TOUCH = new Enchantment("silk_touch", Rarity.VERY_RARE, 1, DIGGER, "loot");
	public static final Enchantment FORTUNE = new Enchantment("fortune", Rarity.RARE, 3, DIGGER, "loot");
}
