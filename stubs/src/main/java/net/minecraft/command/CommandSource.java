// Stand-in for Minecraft's CommandSource: who runs a command; here only the server console.
package net.minecraft.command;

public class CommandSource {
}
