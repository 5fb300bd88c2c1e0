// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, with its open container.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public int currentWindowId;

	public ServerPlayerEntity(World world) {
		super(world);
	}

	/** Closes the open container, as the game does when the player closes its screen. */
	public void closeScreen() {
		openContainer.func_75134_a(this);
		openContainer.func_75142_b();
		openContainer = null;
		Minecraft.getInstance().displayGuiScreen(null);
	}
}
