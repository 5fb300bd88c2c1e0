/*
 * Moves the four server options between ConfigHolder's spec values and the static Config fields.
 * bakeServer copies the spec values into Config and remembers the ModConfig; save writes Config
 * back under General.* paths and persists the file. save must run after at least one bakeServer,
 * since serverConfig is null until then.
 */
package com.zalratix.enchxchg.config;

import com.electronwill.nightconfig.core.CommentedConfig;

import net.minecraftforge.fml.config.ModConfig;

public final class ConfigHelper {
	/**
	 * Shared by bakeServer and save so that a bake and a write-back don't interleave over
	 * serverConfig and the Config fields.
	 */
	private static Object lock = new Object();
	private static ModConfig serverConfig;

	public static void bakeServer(ModConfig config) {
		synchronized (lock) {
			serverConfig = config;
			Config.consumeExperienceLevel = ConfigHolder.SERVER.consumeExperienceLevel.get();
			Config.disableUnnaturalStacking = ConfigHolder.SERVER.disableUnnaturalStacking.get();
			Config.increaseRepairCost = ConfigHolder.SERVER.increaseRepairCost.get();
			Config.validateCompatibility = ConfigHolder.SERVER.validateCompatibility.get();
		}
	}

	public static void save() {
		CommentedConfig cc = serverConfig.getConfigData();
		synchronized (lock) {
			// These paths must match the ones ConfigHolder's spec defines, so that saved values
			// are read back on the next bakeServer.
			cc.set("General.consumeExperienceLevel", Config.consumeExperienceLevel);
			cc.set("General.disableUnnaturalStacking", Config.disableUnnaturalStacking);
			cc.set("General.increaseRepairCost", Config.increaseRepairCost);
			cc.set("General.validateCompatibility", Config.validateCompatibility);
			serverConfig.save();
		}
	}
}
