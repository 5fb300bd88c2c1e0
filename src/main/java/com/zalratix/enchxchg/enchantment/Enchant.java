/*
 * Prices enchantments by rarity and level; convert turns an enchantment map, or a stack's
 * enchantments, into one Enchant per entry handed to a callback.
 */
package com.zalratix.enchxchg.enchantment;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;

public final class Enchant {
    public final Enchantment body;

    public final int level;

    private Enchant(Enchantment body, int level) {
        this.body = body;
        this.level = level;
    }

    private Enchant(Map.Entry<Enchantment, Integer> entry) {
        this(entry.getKey(), entry.getValue());
    }

    private int getRarityCost() {
        // Rarities outside these four cases cost 0 here, which getCost then raises to 1 per level.
        switch (this.body.func_77324_c()) {
            case COMMON   : return 1;
            case UNCOMMON : return 2;
            case RARE     : return 4;
            case VERY_RARE: return 8;
            default: return 0;
        }
    }

    // Half the rarity cost (at least 1) for each level.
    public int getCost() {
        // RARE at level 3 gives 4 / 2 = 2, times 3 = 6; COMMON at level 2 gives 1 / 2 = 0, raised
        // to 1, times 2 = 2.
        return Math.max(1, getRarityCost() / 2) * this.level;
    }

    public static void convert(Map<Enchantment, Integer> map, Consumer<Enchant> func) {
        for (Map.Entry<Enchantment, Integer> entry : map.entrySet()) func.accept(new Enchant(entry));
    }

    public static void convert(ItemStack itemstack, Consumer<Enchant> func) {
        Enchant.convert(EnchantmentHelper.func_82781_a(itemstack), func);
    }
}
