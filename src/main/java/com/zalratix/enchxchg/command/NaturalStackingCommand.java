/*
 * Handles the "natural" branch of the stacking command. Choosing it sets
 * Config.disableUnnaturalStacking to true, then saves the configuration through ConfigHelper.save.
 */
package com.zalratix.enchxchg.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.enchxchg.config.Config;
import com.zalratix.enchxchg.config.ConfigHelper;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public final class NaturalStackingCommand extends StackingCommand {

	@Override
	protected LiteralArgumentBuilder<CommandSource> getExecutor() {
		// Passing this object to executes makes run below the action for the literal "natural"
		// node.
		return Commands.func_197057_a("natural").executes(this);
	}

	@Override
	public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
		Config.disableUnnaturalStacking = true;
		// Saving right after the assignment writes the new flag value out straight away.
		ConfigHelper.save();
		return 0;
	}
}
