// Stand-in for Minecraft's Items: the few game items that the mod and its tries use.
package net.minecraft.item;

public class Items {
	public static final Item AIR = item("air", new Item(new Item.Properties()));
	public static final Item BOOK = item("book", new Item(new Item.Properties()));
	public static final Item field_151134_bR = item("enchanted_book", new EnchantedBookItem(new Item.Properties().func_200917_a(1)));
	public static final Item DIAMOND_SWORD = item("diamond_sword", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item DIAMOND_PICKAXE = item("diamond_pickaxe", new Item(new Item.Properties().func_200917_a(1)));

	private static Item item(String name, Item item) {
		return item.setRegistryName("minecraft", name);
	}
}
