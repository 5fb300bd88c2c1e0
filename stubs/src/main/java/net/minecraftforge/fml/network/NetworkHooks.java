// Stand-in for Forge's NetworkHooks: opens a window on both sides of a single-player game.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;

public class NetworkHooks {
	/** After the server's tick, the client's player opens the window too, and is sent every slot. */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider) {
		player.tick();
		int windowId = ++player.currentWindowId;
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		player.openContainer = container;
		Minecraft minecraft = Minecraft.getInstance();
		ScreenManager.openScreen(container.getType(), minecraft, windowId, minecraft.player.field_71071_by, provider.func_145748_c_());
		container.addListener(player);
	}
}
