// Stand-in for Minecraft's ContainerScreen: the screen of a container's window.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected final T field_147002_h;
	protected int guiLeft;
	protected int guiTop;

	public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
		super(title);
		field_147002_h = container;
	}

	@Override
	protected void init() {
		guiLeft = (width - field_146999_f) / 2;
		guiTop = (height - field_147000_g) / 2;
	}

	/** The client's container closes with the screen. */
	@Override
	public void removed() {
		if (minecraft.player != null)
			field_147002_h.func_75134_a(minecraft.player);
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		// The game also draws slot items and the cursor stack between these layers.
		func_146976_a(partialTicks, mouseX, mouseY);
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	/** Names the stack of the slot under the mouse. */
	protected void func_191948_b(int mouseX, int mouseY) {
		// The game shows a tooltip only with an empty cursor; this stub draws the registry name
		// instead.
		for (Slot slot : field_147002_h.inventorySlots) {
			int x = mouseX - guiLeft - slot.xPos, y = mouseY - guiTop - slot.yPos;
			if (slot.func_75216_d() && 0 <= x && x < 16 && 0 <= y && y < 16)
				font.func_211126_b(String.valueOf(slot.func_75211_c().func_77973_b().getRegistryName()), mouseX, mouseY, 0xFFFFFF);
		}
	}
}
