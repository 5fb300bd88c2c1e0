/*
 * Single enchantment at a given level, with helpers to price it, raise its level and turn it into
 * an enchanted book. The static convert methods read every enchantment from a map or item stack
 * and wrap each one, either passing it to a callback or returning it as a stream.
 */
package com.zalratix.enchxchg.util;

import com.zalratix.enchxchg.config.Config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public final class AlternateEnchantment {

    public final Enchantment    body;

    public final int            level;

    public final int            maxLevel;

    public AlternateEnchantment(final Enchantment body, final int level) {
        this.body = body;
        this.level = level;
        // The maximum level is read once at construction, and grow uses it as the cap.
        this.maxLevel = body.func_77325_b();
    }

    public AlternateEnchantment(final Map.Entry<Enchantment, Integer> entry) {
        this(entry.getKey(), entry.getValue());
    }

    public final ItemStack getEnchantedBook() {
        // An empty enchanted book is created, then the single-entry map is written onto it.
        final ItemStack itemstack = new ItemStack(Items.field_151134_bR);
        final Map<Enchantment, Integer> map = this.getEnchantment();
        EnchantmentHelper.func_82782_a(map, itemstack);
        return itemstack;
    }

    public final Map<Enchantment, Integer> getEnchantment() {
        // A fresh one-entry map is made on each call, so callers may change it without touching
        // this object.
        final Map<Enchantment, Integer> map = new LinkedHashMap<>();
        map.put(this.body, this.level);

        return map;
    }

    private final int getRarityCost() {
        switch (this.body.func_77324_c()) {
            case COMMON:
                return 1;

            case UNCOMMON:
                return 2;

            case RARE:
                return 4;

            case VERY_RARE:
                return 8;

            default:
                return 0;
        }
    }

    public final int getCost() {
        // Half the rarity weight, but at least 1, times the level: RARE (4) at level 3 costs
        // 2*3=6, and COMMON (1) gives 1/2=0, raised to 1, so level 3 costs 3.
        return Math.max(1, this.getRarityCost() / 2) * this.level;
    }

    public final int grow() {
        // Returns the next level without changing this object. When the config flag is set, level
        // 5 of a max-5 enchantment stays 5; otherwise it becomes 6.
        return Config.disableUnnaturalStacking
                ? Math.min(this.level + 1, this.maxLevel)
                : this.level + 1;
    }

    public static final void convert(final Map<Enchantment, Integer> map, final Consumer<AlternateEnchantment> func) {
        for (@SuppressWarnings("null") final Map.Entry<Enchantment, Integer> entry : map.entrySet()) {
            func.accept(new AlternateEnchantment(entry));
        }
    }

    public static final void convert(@Nonnull final ItemStack itemstack, final Consumer<AlternateEnchantment> func) {
        convert(EnchantmentHelper.func_82781_a(itemstack), func);
    }

    @Nonnull
    public static final Stream<AlternateEnchantment> convert(@Nonnull final ItemStack itemstack) {
        // The stream is lazy: wrappers are built only when it is consumed.
        return EnchantmentHelper.func_82781_a(itemstack).entrySet().stream().map(AlternateEnchantment::new);
    }

}
