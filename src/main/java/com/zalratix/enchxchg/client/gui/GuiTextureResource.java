package com.zalratix.enchxchg.client.gui;

import com.zalratix.enchxchg.EnchXchgMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A GUI texture and its size; the name alone means the mod's textures/gui/NAME.png.
 */
@OnlyIn(Dist.CLIENT)
public final class GuiTextureResource {
	private final ResourceLocation location;
	private final int width;
	private final int height;

	public GuiTextureResource(String name, int width, int height) {
		this(EnchXchgMod.MODID, "textures/gui/" + name + ".png", width, height);
	}

	public GuiTextureResource(String domain, String path, int width, int height) {
		this.location = new ResourceLocation(domain, path);
		this.width = width;
		this.height = height;
	}

	public void bind() {
		Minecraft.getInstance().getTextureManager().bindTexture(location);
	}

	/**
	 * Draws the region at u, v of the given size at x, y.
	 */
	public void drawQuad(int x, int y, int u, int v, int width, int height) {
		AbstractGui.blit(x, y, 0, u, v, width, height, this.height, this.width);
	}
}
