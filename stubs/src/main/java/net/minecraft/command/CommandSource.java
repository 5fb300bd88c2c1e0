// Stand-in for Minecraft's CommandSource: who runs a command; here only the server console.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public class CommandSource {
	private final MinecraftServer server;

	public CommandSource(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
