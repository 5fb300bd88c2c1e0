// Stand-in for Forge's ModLoadingContext: the mod being loaded, its mod bus and its configs.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static ModLoadingContext current;

	private final String modId;
	private final IEventBus modEventBus = new EventBus();
	public final List<ModConfig> configs = new ArrayList<>();

	private ModLoadingContext(String modId) {
		this.modId = modId;
	}

	/** Starts loading the mod of that id; this context is current until the next one begins. */
	public static ModLoadingContext begin(String modId) {
		return current = new ModLoadingContext(modId);
	}

	public static ModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId));
	}
}
