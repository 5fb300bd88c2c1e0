/*
 * Defines two boolean options, both false by default, under a "General" section of a Forge config
 * spec built by the caller.
 */
package com.zalratix.enchxchg.config;

import net.minecraftforge.common.ForgeConfigSpec;

final class CommonConfig {

	final ForgeConfigSpec.BooleanValue consumeExperienceLevel;

	final ForgeConfigSpec.BooleanValue validateCompatibility;

	CommonConfig(ForgeConfigSpec.Builder builder) {
		builder.push("General");
		this.consumeExperienceLevel = builder
				.comment("consume experience level")
				.translation("text.enchxchg.consume_experience_level")
				.define("consumeExperienceLevel", false);
		this.validateCompatibility = builder
				.comment("validate compatibility")
				.translation("text.enchxchg.validate_compatibility")
				.define("validateCompatibility", false);
		// Popping restores the builder's previous level, so later definitions on the same builder
		// land outside "General".
		builder.pop();
	}

}
