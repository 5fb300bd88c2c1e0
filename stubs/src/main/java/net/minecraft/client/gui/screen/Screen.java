// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	protected final ITextComponent title;
	protected Minecraft minecraft;
	protected FontRenderer font;
	public int width;
	public int height;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	/**
	 * Unlike the game's Screen, this sets no item renderer and clears no buttons.
	 */
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		font = minecraft.fontRenderer;
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {
	}

	/** Called when the screen goes. */
	public void removed() {
	}

	public abstract void render(int mouseX, int mouseY, float partialTicks);
}
