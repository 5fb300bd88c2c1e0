/*
 * Handles the "unnatural" branch of the stacking command. Choosing it sets
 * Config.disableUnnaturalStacking to false, then saves the configuration through
 * ConfigHelper.save.
 */
package com.zalratix.enchxchg.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.enchxchg.config.Config;
import com.zalratix.enchxchg.config.ConfigHelper;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public final class UnnaturalStackingCommand extends StackingCommand {

	@Override
	protected LiteralArgumentBuilder<CommandSource> getExecutor() {
		// Passing this object to executes makes run below the action for the literal "unnatural"
		// node.
		return Commands.func_197057_a("unnatural").executes(this);
	}

	@Override
	public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
		// Only this value differs from the natural command, and the flag is set whatever its
		// current value.
		Config.disableUnnaturalStacking = false;
		ConfigHelper.save();
		return 0;
	}
}
