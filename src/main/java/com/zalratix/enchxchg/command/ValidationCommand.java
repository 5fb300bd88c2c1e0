/*
 * Places a "validation" literal under the root, and subclasses attach their enable or disable node
 * below it.
 */
package com.zalratix.enchxchg.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public abstract class ValidationCommand extends EnchXchgCommand {
	@Override
	protected LiteralArgumentBuilder<CommandSource> getArgumentBuilder() {
		return super.getArgumentBuilder().then(Commands.func_197057_a("validation").then(getExecutor()));
	}

	/**
	 * Returns the subclass's final, executing literal.
	 */
	protected abstract LiteralArgumentBuilder<CommandSource> getExecutor();
}
