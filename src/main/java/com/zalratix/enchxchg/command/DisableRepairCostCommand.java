/*
 * Runs the disable branch under increaserepaircost, which clears the repair-cost flag and then
 * saves the configuration.
 */
package com.zalratix.enchxchg.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.enchxchg.config.Config;
import com.zalratix.enchxchg.config.ConfigHelper;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public final class DisableRepairCostCommand extends RepairCostCommand {
	@Override
	protected LiteralArgumentBuilder<CommandSource> getExecutor() {
		// Passing this to executes binds the run method below to the final disable node.
		return Commands.func_197057_a("disable").executes(this);
	}

	@Override
	public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
		// The static flag changes before saving, and the command result is always 0.
		Config.increaseRepairCost = false;
		ConfigHelper.save();
		return 0;
	}
}
