// Stand-in for Forge's ModConfig: a mod's config file of one type.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.Event;

public class ModConfig {
	private final ModConfig.Type type;
	private final ForgeConfigSpec spec;
	private final String modId;
	private CommentedFileConfig configData;

	public ModConfig(ModConfig.Type type, ForgeConfigSpec spec, String modId) {
		this.type = type;
		this.spec = spec;
		this.modId = modId;
	}

	public ModConfig.Type getType() {
		return type;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	public String getFileName() {
		return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
	}

	public CommentedConfig getConfigData() {
		return configData;
	}

	/** Reads the file in dir, puts in the defaults of what is missing and writes it back. */
	public void load(Path dir) throws IOException {
		Files.createDirectories(dir);
		configData = CommentedFileConfig.builder(dir.resolve(getFileName())).sync().preserveInsertionOrder().build();
		// No file watcher is set up, so editing the file while running posts no Reloading event,
		// unlike Forge.
		configData.load();
		spec.setConfig(configData);
		save();
	}

	public void save() {
		configData.save();
	}

	public enum Type {
		/**
		 * Only SERVER exists here; Forge also has COMMON and CLIENT.
		 */
		SERVER
	}

	public static class ModConfigEvent extends Event {
		private final ModConfig config;

		ModConfigEvent(ModConfig config) {
			this.config = config;
		}

		public ModConfig getConfig() {
			return config;
		}
	}

	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) {
			super(config);
		}
	}
}
