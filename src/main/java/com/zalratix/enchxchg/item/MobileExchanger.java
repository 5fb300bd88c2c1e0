/*
 * Hand-held exchanger item that opens the exchanger menu when used. Only the server opens the
 * menu, through Forge's network hook, and it tells the menu provider which hand holds the item.
 */
package com.zalratix.enchxchg.item;

import com.zalratix.enchxchg.client.gui.ExchangerContainerProvider;
import com.zalratix.enchxchg.item.group.ExchangerGroup;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public final class MobileExchanger extends Item {

    private static final String NAME = "mobile_exchanger";

    public MobileExchanger() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(ExchangerGroup.INSTANCE));
        this.setRegistryName(new ResourceLocation("enchxchg", NAME));
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(final World world, final PlayerEntity player, final Hand hand) {
        final ItemStack xchg = player.func_184586_b(hand);
        // The menu is opened only on the server for a server player, because NetworkHooks needs a
        // ServerPlayerEntity to send the screen to the client.
        if (!world.field_72995_K && player instanceof ServerPlayerEntity) {
            // The hand is passed on so the provider knows which hand holds the exchanger.
            NetworkHooks.openGui((ServerPlayerEntity)player, new ExchangerContainerProvider(hand));
        }

        // Both sides report SUCCESS and hand back the held stack unchanged, so using the item
        // consumes nothing.
        return ActionResult.newResult(ActionResultType.SUCCESS, xchg);
    }

}
