// Stand-in for Minecraft's ClickType.
package net.minecraft.inventory.container;

public enum ClickType {
	PICKUP, QUICK_MOVE, THROW
}
