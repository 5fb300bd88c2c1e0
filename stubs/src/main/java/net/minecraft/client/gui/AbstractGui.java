// Stand-in for Minecraft's AbstractGui: drawn quads of the bound texture go to Minecraft's list.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class AbstractGui {
	public static void blit(int x, int y, int blitOffset, float u, float v, int width, int height, int textureHeight, int textureWidth) {
		Minecraft mc = Minecraft.getInstance();
		mc.drawn.add(String.format("quad %s %d,%d %d,%d %dx%d", mc.getTextureManager().getBound(), x, y, (int)u, (int)v, width, height));
	}
}
