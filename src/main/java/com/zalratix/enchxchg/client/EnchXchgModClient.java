/*
 * Registers one client screen factory under each of two container names, a mainhand one and an
 * offhand one, and both go to the same method. On each call the factory rebuilds the container
 * from the sync id, the id, the player and the buffer, then wraps it in the exchanger screen.
 */
package com.zalratix.enchxchg.client;

import com.zalratix.enchxchg.client.gui.GuiExchangerContainer;
import com.zalratix.enchxchg.inventory.ExchangerContainer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.ScreenProviderRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2588;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public final class EnchXchgModClient implements ClientModInitializer {

    private static GuiExchangerContainer onCreate(final int syncId, final class_2960 id, final class_1657 player, final class_2540 buf) {

        final ExchangerContainer container = ExchangerContainer.create(syncId, id, player, buf);

        // The title comes from the key "enchxchg.exchanger" with an empty argument array.
        return new GuiExchangerContainer(container, player.field_7514, new class_2588("enchxchg.exchanger", new Object[0]));

    }

    @Override
    public void onInitializeClient() {
        try {

            // Both names share onCreate, so any difference between the two hands has to come from
            // ExchangerContainer.create.
            ScreenProviderRegistry.INSTANCE.registerFactory(ExchangerContainer.MAINHAND_NAME, EnchXchgModClient::onCreate);
            ScreenProviderRegistry.INSTANCE.registerFactory(ExchangerContainer.OFFHAND_NAME, EnchXchgModClient::onCreate);

        } catch (final Throwable exception) {
            // Any Throwable, including Errors, is only printed, so client start goes on without
            // the registrations after the failing call.
            exception.printStackTrace();
        }
    }

}
