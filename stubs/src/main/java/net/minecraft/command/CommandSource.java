// Stand-in for Minecraft's CommandSource: who runs a command, with that one's permission level.
package net.minecraft.command;

public class CommandSource {
	private final int permissionLevel;

	/** 4 for the server console, 0 for a player who is no operator. */
	public CommandSource(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	/** Whether this source holds at least level. */
	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}
}
