// Stand-in for the older Forge's ConfigManager; this game has no such config to reload.
package net.minecraftforge.common.config;

public class ConfigManager {
	public static void load(String modId, Config.Type type) {
	}
}
