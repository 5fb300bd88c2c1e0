/*
 * Builds the server config spec once in a static block, exposing the spec publicly and the
 * ServerConfig values only within this package.
 */
package com.zalratix.enchxchg.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public final class ConfigHolder {
	public static final ForgeConfigSpec SERVER_SPEC;
	static final ServerConfig SERVER;

	static {
		final Pair<ServerConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(ServerConfig::new);
		SERVER = pair.getLeft();
		SERVER_SPEC = pair.getRight();
	}
}
