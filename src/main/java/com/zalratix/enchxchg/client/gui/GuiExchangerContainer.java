/*
 * Client screen for ExchangerContainer. It draws a 176x196 panel from its own texture and labels
 * the player inventory. When the container reports a positive cost, the cost is shown in green if
 * the player's level covers it and red otherwise, and in the red case a region of the vanilla
 * anvil texture is drawn over the panel.
 */
package com.zalratix.enchxchg.client.gui;

import com.zalratix.enchxchg.inventory.ExchangerContainer;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public final class GuiExchangerContainer extends ContainerScreen<ExchangerContainer> {

	private static final GuiTextureResource CONTAINER_TEX =
		  new GuiTextureResource("exchanger_gui", 256, 256);

	private static final GuiTextureResource ANVIL_TEX =
		  new GuiTextureResource("minecraft", "textures/gui/container/anvil.png", 256, 256);

	public GuiExchangerContainer(ExchangerContainer c, PlayerInventory inv, ITextComponent t) {
		super(c, inv, t);
		// These two fields are the panel width and height that func_146976_a uses to centre the
		// texture.
		field_146999_f = 176;
		field_147000_g = 196;
	}

	@Override
	public void render(int mousex, int mousey, float partialTicks) {
		super.render(mousex, mousey, partialTicks);
		this.func_191948_b(mousex, mousey);
	}

	@Override
	protected void func_146979_b(int mousex, int mousey) {
		this.font.func_211126_b(I18n.func_135052_a("container.inventory"), 8.0F, 102.0F, 4210752);

		// A cost of zero or less draws no cost text. For example, cost 5 with level 7 gives green
		// 0x40FF40, and with level 3 gives red 0xFF4040.
		int lv = field_147002_h.getCost();
		if (0 < lv) {
			final int color = lv <= field_147002_h.playerExperienceLevel ? 0x40FF40 : 0xFF4040;
			this.font.func_211126_b(I18n.func_135052_a("enchantment.cost", lv), 40.0F, 28.0F, color);
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mousex, int mousey) {
		CONTAINER_TEX.bind();
		// Centring example: a screen 400 wide gives x = (400 - 176) / 2 = 112.
		CONTAINER_TEX.drawQuad((this.width - this.field_146999_f) / 2, (this.height - this.field_147000_g) / 2, 0, 0, 256, 256);

		int cost = field_147002_h.getCost();
		// Same condition as the red text: the 28x20 source rectangle at (176, 0) of the anvil
		// texture is drawn at offset (75, 8) only when the cost is positive and unaffordable.
		if (0 < cost && field_147002_h.playerExperienceLevel < cost) {
			ANVIL_TEX.bind();
			ANVIL_TEX.drawQuad((this.width - this.field_146999_f) / 2 + 75, (this.height - this.field_147000_g) / 2 + 8, 176, 0, 28, 20);
		}
	}

}
