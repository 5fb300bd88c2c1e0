// Stand-in for Minecraft's client: its screen, font, textures and a list of what was drawn.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	/** What was drawn, in order: "text TEXT X,Y RRGGBB" and "quad TEXTURE X,Y U,V WxH". */
	public final List<String> drawn = new ArrayList<>();
	public final FontRenderer fontRenderer = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	public Screen currentScreen;
	/** The client's own player and its controller, from when a player joins. */
	public PlayerEntity player;
	public PlayerController playerController;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	/** Shows the screen in a window of 400 x 300; null closes it. */
	public void displayGuiScreen(Screen screen) {
		if (currentScreen != null)
			currentScreen.removed();
		currentScreen = screen;
		if (screen != null)
			screen.init(this, 400, 300);
	}
}
