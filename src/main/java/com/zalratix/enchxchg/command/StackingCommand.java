/*
 * Puts a shared "stacking" literal under the parent command's builder and hangs each subclass's
 * executor node beneath it. Subclasses then supply only their last literal and its action.
 */
package com.zalratix.enchxchg.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public abstract class StackingCommand extends EnchXchgCommand {

	@Override
	protected LiteralArgumentBuilder<CommandSource> getArgumentBuilder() {
		return super.getArgumentBuilder().then(Commands.func_197057_a("stacking")
				.then(this.getExecutor()));
	}

	/**
	 * Must return a literal node that already has its executor attached.
	 */
	protected abstract LiteralArgumentBuilder<CommandSource> getExecutor();

}
