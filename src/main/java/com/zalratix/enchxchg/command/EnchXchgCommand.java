/*
 * Base for the mod's commands, which builds the root enchxchg literal gated by func_197034_c(2) on
 * the source.
 */
package com.zalratix.enchxchg.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public abstract class EnchXchgCommand implements Command<CommandSource> {
	protected LiteralArgumentBuilder<CommandSource> getArgumentBuilder() {
		return Commands.func_197057_a("enchxchg").requires(source -> source.func_197034_c(2));
	}

	public void register(CommandDispatcher<CommandSource> disp) {
		// Each subclass registers its whole path from the root, and the dispatcher merges those
		// paths under one enchxchg node.
		disp.register(getArgumentBuilder());
	}
}
