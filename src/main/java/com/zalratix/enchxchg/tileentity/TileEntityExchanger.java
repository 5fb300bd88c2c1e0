/*
 * Tile entity for the placed exchanger block, which also acts as its menu provider. When a player
 * opens it, it builds an ExchangerContainer over that player's inventory and labels it with a
 * fixed title.
 */
package com.zalratix.enchxchg.tileentity;

import com.zalratix.enchxchg.EnchXchgMod;
import com.zalratix.enchxchg.inventory.ExchangerContainer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public final class TileEntityExchanger
    extends TileEntity
    implements INamedContainerProvider
{

    private final StringTextComponent name;

    public TileEntityExchanger() {
        super(EnchXchgMod.XCHG_TILEENTITY_TYPE);
        // A plain string component, so the title shows this literal key text and is not
        // translated.
        this.name = new StringTextComponent("enchxchg:exchanger");
    }

    @Nullable
    @Override
    public final Container createMenu(final int windowId, final PlayerInventory playerInventory, final PlayerEntity playerEntity) {
        // The window id and player inventory are passed through, and the factory always used is
        // createOffHand, whichever player opens the block.
        return ExchangerContainer.createOffHand(windowId, playerInventory);
    }

    @Nonnull
    @Override
    public final ITextComponent func_145748_c_() {
        // The same component instance is returned on every call.
        return this.name;
    }
}
