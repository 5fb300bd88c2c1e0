// Stand-in for Minecraft's EnchantedBookItem: its enchantments are stored, not applied.
package net.minecraft.item;

public class EnchantedBookItem extends Item {
	public EnchantedBookItem(Item.Properties properties) {
		super(properties);
	}
}
