/*
 * Declares four boolean server options in a General section, each with a comment, a translation
 * key and a default supplier.
 */
package com.zalratix.enchxchg.config;

import net.minecraftforge.common.ForgeConfigSpec;

final class ServerConfig {
	final ForgeConfigSpec.BooleanValue consumeExperienceLevel, disableUnnaturalStacking, increaseRepairCost, validateCompatibility;

	ServerConfig(ForgeConfigSpec.Builder builder) {
		// push and pop must stay paired, or options defined later would nest inside General.
		builder.push("General");
		consumeExperienceLevel = builder
			.comment("consume experience level")
			.translation("text.enchxchg.consume_experience_level")
			.define("consumeExperienceLevel", () -> true);
		disableUnnaturalStacking = builder
			.comment("disable unnatural stacking")
			.translation("text.enchxchg.disable_unnatural_stacking")
			.define("disableUnnaturalStacking", () -> true);
		increaseRepairCost = builder
			.comment("increase repair cost")
			.translation("text.enchxchg.increase_repair_cost")
			.define("increaseRepairCost", () -> true);
		validateCompatibility = builder
			.comment("validate compatibility")
			.translation("text.enchxchg.validate_compatibility")
			.define("validateCompatibility", () -> false);
		builder.pop();
	}
}
