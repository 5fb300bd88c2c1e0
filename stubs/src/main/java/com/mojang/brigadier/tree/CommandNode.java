// Replacement for Mojang's brigadier: a literal or argument node of the command tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private Command<S> command;
	private final Predicate<S> requirement;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	/** A literal node when type is null, an argument node otherwise. */
	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
	}

	public String getName() {
		return name;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.name);
		if (existing == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null)
			existing.command = node.command;
		for (CommandNode<S> child : node.children.values())
			existing.addChild(child);
	}

	/** The child that takes this word: a literal of that name first, else an argument that parses it. */
	public CommandNode<S> parse(String word, Map<String, Object> arguments) throws CommandSyntaxException {
		CommandNode<S> literal = children.get(word);
		if (literal != null && literal.type == null)
			return literal;
		CommandSyntaxException error = null;
		for (CommandNode<S> child : children.values()) {
			if (child.type == null)
				continue;
			try {
				arguments.put(child.name, child.type.parse(new StringReader(word)));
				return child;
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error != null ? error : new CommandSyntaxException("Unknown command at '" + word + "'");
	}
}
