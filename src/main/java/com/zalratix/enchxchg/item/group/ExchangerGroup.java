/*
 * Single shared creative tab named "enchxchg", shown with the exchanger item.
 */
package com.zalratix.enchxchg.item.group;

import com.zalratix.enchxchg.init.Items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public final class ExchangerGroup extends ItemGroup {

    public static final ItemGroup INSTANCE = new ExchangerGroup();

    private ExchangerGroup() {
        super("enchxchg");
    }

    @Override
    @Nonnull
    public final ItemStack func_78016_d() {
        // A new stack is built on each call from the item registered in Items, so that item must
        // exist before this is called.
        return new ItemStack(Items.EXCHANGER);
    }
}
