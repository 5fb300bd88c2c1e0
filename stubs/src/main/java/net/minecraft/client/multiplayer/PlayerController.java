// Stand-in for Minecraft's PlayerController: the client's clicks, sent to the server's player of a
// single-player game.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;

public class PlayerController {
	private final ServerPlayerEntity serverPlayer;

	public PlayerController(ServerPlayerEntity serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	/** After the server's tick, the click runs on the client's container, then on the server's. */
	public ItemStack windowClick(int windowId, int slotId, int mouseButton, ClickType type, PlayerEntity player) {
		serverPlayer.tick();
		ItemStack clicked = player.openContainer.func_184996_a(slotId, mouseButton, type, player);
		serverPlayer.processClickWindow(windowId, slotId, mouseButton, type, clicked);
		return clicked;
	}
}
