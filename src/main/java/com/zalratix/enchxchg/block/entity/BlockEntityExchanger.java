package com.zalratix.enchxchg.block.entity;

import com.zalratix.enchxchg.EnchXchgMod;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public final class BlockEntityExchanger extends TileEntity {

    public static final ResourceLocation NAME = new ResourceLocation("enchxchg", "exchanger");

    /**
     * EnchXchgMod.XCHG_TILEENTITY_TYPE must be assigned before the first instance is constructed.
     */
    public BlockEntityExchanger() {
        super(EnchXchgMod.XCHG_TILEENTITY_TYPE);
    }

}
