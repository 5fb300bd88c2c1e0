// Stand-in for Forge's EnumArgument: an argument that is one constant's name of an enum.
package net.minecraftforge.server.command;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;

/**
 * Reads an unquoted word as the same-named constant; unlike Forge's, this stub gives no
 * suggestions.
 */
public class EnumArgument<T extends Enum<T>> implements ArgumentType<T> {
	private final Class<T> enumClass;

	private EnumArgument(Class<T> enumClass) {
		this.enumClass = enumClass;
	}

	public static <R extends Enum<R>> EnumArgument<R> enumArgument(Class<R> enumClass) {
		return new EnumArgument<>(enumClass);
	}

	@Override
	public T parse(StringReader reader) throws CommandSyntaxException {
		String name = reader.readUnquotedString();
		try {
			return Enum.valueOf(enumClass, name);
		} catch (IllegalArgumentException e) {
			throw new CommandSyntaxException("Invalid enum value '" + name + "', expected one of " + Arrays.toString(enumClass.getEnumConstants()));
		}
	}
}
