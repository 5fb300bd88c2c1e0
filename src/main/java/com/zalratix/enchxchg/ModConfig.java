/*
 * Holds two mod-wide boolean settings as static fields managed by Forge's annotation config, and
 * reloads them from the config when a config-changed event names this mod.
 */
package com.zalratix.enchxchg;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@Config(modid = "enchxchg", type = Config.Type.INSTANCE)
public class ModConfig {
	public static boolean consumeExperienceLevel = true;

	public static boolean validateCompatibility = false;

	@Mod.EventBusSubscriber
	static class ConfigSubscriber {

		@SubscribeEvent
		public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
			// The event carries the id of the mod whose config changed, so only a matching id
			// reloads these static fields.
			if(event.getModID().equals("enchxchg"))
				ConfigManager.load("enchxchg", Config.Type.INSTANCE);
		}
	}
}
