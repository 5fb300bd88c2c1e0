// Stand-in for Minecraft's INamedContainerProvider: makes the server's container of a screen.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
	Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player);

	ITextComponent func_145748_c_();
}
