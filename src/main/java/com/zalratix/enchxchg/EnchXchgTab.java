/*
 * Defines a creative-menu item group labelled "enchxchg" whose icon is the exchanger item, with
 * one shared instance created at class load.
 */
package com.zalratix.enchxchg;

import com.zalratix.enchxchg.init.Items;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public final class EnchXchgTab extends ItemGroup {
    /**
     * Created once when the class loads; other code refers to the group through this field.
     */
    public static final EnchXchgTab INSTANCE = new EnchXchgTab();

    public EnchXchgTab() {
        super("enchxchg");
    }

    @Override
    public ItemStack func_78016_d() {
        // tab icon
        return new ItemStack(Items.EXCHANGER);
    }
}
