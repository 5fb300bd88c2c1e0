package com.zalratix.enchxchg.block.entity;

import com.zalratix.enchxchg.EnchXchgMod;

import net.minecraft.class_2586;
import net.minecraft.class_2960;

public final class BlockEntityExchanger extends class_2586 {

    public static final class_2960 NAME = new class_2960("enchxchg", "exchanger");

    /**
     * EnchXchgMod.XCHG_BLOCKENTITY_TYPE must be assigned before the first instance is constructed.
     */
    public BlockEntityExchanger() {
        super(EnchXchgMod.XCHG_BLOCKENTITY_TYPE);
    }

}
