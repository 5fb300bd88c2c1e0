// Stand-in for Forge's NetworkHooks: opens a window on both sides of a single-player game.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;

public class NetworkHooks {
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider) {
		int windowId = ++player.currentWindowId;
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		player.openContainer = container;
		container.client = ScreenManager.openScreen(container.getType(), Minecraft.getInstance(), windowId, player.field_71071_by, provider.func_145748_c_());
		container.func_75142_b();
	}
}
