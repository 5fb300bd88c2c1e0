/*
 * Adapts an exchanger item stack and the hand holding it to IInteractionObject, so that a
 * container can be built against a player's inventory. The constructor stores both values. Each
 * container request passes them, with the player inventory, to a new ExchangerContainer. Both text
 * methods and the string getter report the same fixed id.
 */
package com.zalratix.enchxchg.client.gui;

import com.zalratix.enchxchg.inventory.ExchangerContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IInteractionObject;

public final class InteractionObjectExchanger implements IInteractionObject {

  private final EnumHand hand;
  private final String name;
  private final ItemStack xchg;

  public InteractionObjectExchanger(ItemStack xchg, EnumHand hand) {
    this.hand = hand;
    this.name = "enchxchg:exchanger_gui";
    this.xchg = xchg;
  }

  @Override
  public ITextComponent func_200201_e() {
    return new TextComponentString(this.name);
  }

  @Override
  public ITextComponent func_200200_C_() {
    return new TextComponentString(this.name);
  }

  @Override
  public boolean func_145818_k_() {
    return false;
  }

  @Override
  public Container func_174876_a(InventoryPlayer inv, EntityPlayer player) {
    // A fresh container is built on every call. Nothing is cached between requests.
    return new ExchangerContainer(this.xchg, inv, this.hand);
  }

  @Override
  public String func_174875_k() {
    return this.name;
  }

}
