// Stand-in for Minecraft's FontRenderer: drawn text goes to Minecraft's list.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	public int func_211126_b(String text, float x, float y, int color) {
		Minecraft.getInstance().drawn.add(String.format("text %s %s,%s %06x", text, x, y, color));
		return text.length() * 6;
	}
}
