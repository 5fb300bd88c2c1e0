/*
 * Block item for the exchanger block: it creates its own BlockExchanger, puts itself in the mod's
 * exchanger tab and takes its identity from that block.
 */
package com.zalratix.enchxchg.item;

import com.zalratix.enchxchg.block.BlockExchanger;
import com.zalratix.enchxchg.item.group.ExchangerGroup;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public final class Exchanger extends BlockItem {

    private static final String NAME = "exchanger";

    public Exchanger() {
        super(new BlockExchanger(NAME), new Item.Properties().func_200917_a(1).func_200916_a(ExchangerGroup.INSTANCE));
        // The registry name is copied from the wrapped block rather than built from NAME, so the
        // item and the block carry the same id.
        @SuppressWarnings("deprecation") final ResourceLocation block_name = this.func_179223_d().getRegistryName();
        this.setRegistryName(block_name);
    }

}
