// Stand-in for Forge's ForgeConfigSpec: a config's entries and defaults, read from the loaded file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
	private final Map<String, BooleanValue> values;
	private CommentedConfig config;

	private ForgeConfigSpec(Map<String, BooleanValue> values) {
		this.values = values;
		values.values().forEach(value -> value.spec = this);
	}

	/** Takes the loaded config, putting each entry's default where its value is missing or wrong. */
	public void setConfig(CommentedConfig config) {
		this.config = config;
		values.forEach((path, value) -> {
			// Only the entries defined here are checked and given defaults; keys in the file that
			// the spec does not define are kept, while Forge's correction removes them.
			if (!(config.get(path) instanceof Boolean))
				config.set(path, value.defaultSupplier.get());
			config.setComment(path, value.comment);
		});
	}

	public static class Builder {
		private final Map<String, BooleanValue> values = new LinkedHashMap<>();
		private final List<String> currentPath = new ArrayList<>();
		private String comment;

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		/** The key of the entry's name in a config screen, which this stand-in doesn't have. */
		public Builder translation(String translationKey) {
			return this;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return define(path, () -> defaultValue);
		}

		public BooleanValue define(String path, Supplier<Boolean> defaultSupplier) {
			List<String> full = new ArrayList<>(currentPath);
			full.add(path);
			BooleanValue value = new BooleanValue(String.join(".", full), defaultSupplier, comment);
			values.put(value.path, value);
			comment = null;
			return value;
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			T o = consumer.apply(this);
			return Pair.of(o, new ForgeConfigSpec(values));
		}
	}

	public static class BooleanValue implements Supplier<Boolean> {
		private final String path;
		private final Supplier<Boolean> defaultSupplier;
		private final String comment;
		private ForgeConfigSpec spec;

		BooleanValue(String path, Supplier<Boolean> defaultSupplier, String comment) {
			this.path = path;
			this.defaultSupplier = defaultSupplier;
			this.comment = comment;
		}

		@Override
		public Boolean get() {
			return spec.config.get(path);
		}
	}
}
