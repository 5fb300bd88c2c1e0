/*
 * Handles enchxchg stacking followed by a naturality value, which is parsed into a
 * StackingNaturality constant and passed to its applyToConfig method.
 */
package com.zalratix.enchxchg.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.enchxchg.util.StackingNaturality;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraftforge.server.command.EnumArgument;

public final class StackingNaturalityCommand extends EnchXchgCommand {
	private static final String NATURALITY_ARGUMENT_NAME = "naturality";
	@Override
	protected LiteralArgumentBuilder<CommandSource> getArgumentBuilder() {
		return super.getArgumentBuilder().then(Commands.func_197057_a("stacking").then(getExecutor()));
	}

	protected RequiredArgumentBuilder<CommandSource, StackingNaturality> getExecutor() {
		// EnumArgument accepts only StackingNaturality constant names, so unknown input fails
		// parsing before run is called.
		return Commands.func_197056_a(NATURALITY_ARGUMENT_NAME, EnumArgument.enumArgument(StackingNaturality.class))
			.executes(this);
	}

	@Override
	public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
		// The argument is read under the same name it was registered with; a different name would
		// throw here. The result is always 0.
		context.getArgument(NATURALITY_ARGUMENT_NAME, StackingNaturality.class).applyToConfig();
		return 0;
	}
}
