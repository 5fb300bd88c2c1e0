// Stand-in for Minecraft's ScreenManager: the screen factory of each container type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	/**
	 * The client's side of opening a window: its container from the type, opened by the player of
	 * inv, and its screen from the factory.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Container> T openScreen(ContainerType<T> type, Minecraft minecraft, int windowId, PlayerInventory inv, ITextComponent title) {
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>)FACTORIES.get(type);
		if (factory == null)
			throw new IllegalStateException("No screen registered for " + type.getRegistryName());
		T container = type.create(windowId, inv);
		inv.field_70458_d.openContainer = container;
		minecraft.displayGuiScreen(factory.create(container, inv, title));
		return container;
	}

	public interface IScreenFactory<T extends Container, U extends ContainerScreen<T>> {
		U create(T container, PlayerInventory inv, ITextComponent title);
	}
}
