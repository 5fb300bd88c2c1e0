// Stand-in for the older Forge's ConfigChangedEvent, which the old ModConfig classes listen for.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ConfigChangedEvent extends Event {
	private final String modID;

	public ConfigChangedEvent(String modID) {
		this.modID = modID;
	}

	public String getModID() {
		return modID;
	}

	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		public OnConfigChangedEvent(String modID) {
			super(modID);
		}
	}
}
