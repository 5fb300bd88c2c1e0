/*
 * Supplies the menu for the exchanger screen and keeps the hand the player used. createMenu passes
 * the window id, player inventory and stored hand to ExchangerContainer.create, and the player
 * argument goes unused.
 */
package com.zalratix.enchxchg.client.gui;

import com.zalratix.enchxchg.inventory.ExchangerContainer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public final class ExchangerContainerProvider implements INamedContainerProvider {
	private final Hand hand;
	private final StringTextComponent name;
	public ExchangerContainerProvider(Hand hand) {
		this.hand = hand;
		// The name is built once in the constructor, and the same instance is returned on every
		// call.
		name = new StringTextComponent("enchxchg:exchanger_gui");
	}
	public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
		return ExchangerContainer.create(windowId, playerInventory, hand);
	}
	public ITextComponent func_145748_c_() {
		return name;
	}
}
