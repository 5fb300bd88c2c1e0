// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, with its open container and
// what the game's connection sends its client.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public int currentWindowId;
	/** While set, slots that changed are recorded but not sent: the client has them already. */
	private boolean isChangingQuantityOnly;

	public ServerPlayerEntity(World world) {
		super(world);
	}

	/** The game's tick sends the client's player what changed: the open window's slots, the level and the creative flag. */
	public void tick() {
		PlayerEntity client = Minecraft.getInstance().player;
		client.field_71068_ca = field_71068_ca;
		client.field_71075_bZ.field_75098_d = field_71075_bZ.field_75098_d;
		if (openContainer != null)
			openContainer.func_75142_b();
	}

	/** A click the client ran on its container: run here too, and every slot is sent unless both gave the same stack. */
	public void processClickWindow(int windowId, int slotId, int mouseButton, ClickType type, ItemStack clicked) {
		if (openContainer == null || openContainer.windowId != windowId)
			return;
		ItemStack result = openContainer.func_184996_a(slotId, mouseButton, type, this);
		isChangingQuantityOnly = true;
		openContainer.func_75142_b();
		isChangingQuantityOnly = false;
		if (!ItemStack.areItemStacksEqual(clicked, result))
			sendAllContents(openContainer);
	}

	/** Puts a copy of the stack into the same slot of the client's open window. */
	public void sendSlotContents(Container container, int slot, ItemStack stack) {
		Container client = Minecraft.getInstance().player.openContainer;
		if (!isChangingQuantityOnly && client != null && client.windowId == container.windowId)
			client.func_75139_a(slot).func_75215_d(stack.func_77946_l());
	}

	/** The game's window items: every slot of the window, then the cursor stack. */
	public void sendAllContents(Container container) {
		for (int i = 0; i < container.inventorySlots.size(); i++)
			sendSlotContents(container, i, container.func_75139_a(i).func_75211_c());
		Minecraft.getInstance().player.field_71071_by.func_70437_b(field_71071_by.func_70445_o().func_77946_l());
	}

	/**
	 * Closes the window as the game does when the player closes its screen: the client's container,
	 * then the server's; the client's inventory is then sent.
	 */
	public void closeScreen() {
		PlayerEntity client = Minecraft.getInstance().player;
		Minecraft.getInstance().displayGuiScreen(null);
		client.openContainer = null;
		openContainer.func_75134_a(this);
		openContainer = null;
		for (int i = 0; i <= PlayerInventory.OFF_HAND_SLOT; i++)
			client.field_71071_by.func_70299_a(i, field_71071_by.func_70301_a(i).func_77946_l());
	}
}
