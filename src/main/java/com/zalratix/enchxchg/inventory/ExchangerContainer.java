/*
 * Screen container for the exchanger, with 65 slots. Slot 0 holds the enchanting item and slot 1
 * the result. Slots 2–19 are two rows of enchanted books and 20–28 a disenchanting row; 29–37 are
 * the hotbar and 38–64 the main inventory. The slots share sourceSlotNumber and the keep flags
 * with this class. calculateCost turns those into an experience cost that the output slot checks
 * and charges. Closing the screen replays taking slot 0, which returns kept stacks and deletes
 * generated ones.
 */
package com.zalratix.enchxchg.inventory;

import com.zalratix.enchxchg.EnchXchgMod;
import com.zalratix.enchxchg.config.Config;
import com.zalratix.enchxchg.util.AlternateEnchantment;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;

public final class ExchangerContainer extends Container {
	/**
	 * Container index of the hotbar slot holding the main-hand exchanger, which cannot be taken
	 * from, e.g. selected hotbar slot 3 gives 32. It stays -1 when the exchanger is opened from
	 * the off hand.
	 */
	private int blocked = -1;
	/**
	 * Set only during close, so returns through mergeItemStack2 go straight to the player
	 * inventory.
	 */
	private boolean closing = false;
	private int cost = 0;
	private final ExchangerInventory inv = new ExchangerInventory();
	private final PlayerEntity player;
	/**
	 * Container index of the slot whose stack is currently on the cursor, or -1 when none.
	 */
	protected int sourceSlotNumber = -1;
	protected final boolean isCreativeMode;
	/**
	 * Level read once when the container opens; it is not refreshed afterwards.
	 */
	public final int playerExperienceLevel;
	
	private ExchangerContainer(ContainerType<ExchangerContainer> type, int id, PlayerInventory inv, Hand hand) {
		super(type, id);
		this.player = inv.field_70458_d;
		this.isCreativeMode = inv.field_70458_d.field_71075_bZ.field_75098_d;
		this.playerExperienceLevel = inv.field_70458_d.field_71068_ca;
		// Inside the constructor, inv is the player's inventory while this.inv is the exchanger's
		// own; the first four groups use this.inv.
		func_75146_a(new EnchantingItemSlot(this, this.inv, 0, 53, 10));
		func_75146_a(new EnchantedItemSlot(this, this.inv, 1, 108, 10));
		for(int yOffset = 42, y = 0; y < 2; y++, yOffset += 18) {
			for(int x = 0; x < 9; x++) {
				func_75146_a(new EnchantedBookSlot(this, this.inv, 2 + (x + y * 9), 8 + x * 18, yOffset));
			}
		}
		for(int x = 0; x < 9; x++) {
			func_75146_a(new DisenchantingSlot(this, this.inv, 20 + x, 8 + x * 18, 82));
		}
		for(int yOffset = 172, x = 0; x < 9; x++) {
			// Hotbar uses player indices 0–8 and sits lowest on the screen, below the main rows at
			// 114–150.
			final Slot handSlot = func_75146_a(new CommonSlot(this, inv, x, 8 + x * 18, yOffset) {
				@Override
				public boolean func_82869_a(PlayerEntity player) {
					final ExchangerContainer container = this.container.get();
					return this.field_75222_d != container.blocked;
				}
			});
			if(hand == Hand.MAIN_HAND && x == inv.field_70461_c) {
				this.blocked = handSlot.field_75222_d;
			}
		}
		for(int yOffset = 114, y = 0; y < 3; y++, yOffset += 18) {
			for(int x = 0; x < 9; x++) {
				// Player indices 9–35 fill container slots 38–64.
				func_75146_a(new CommonSlot(this, inv, x + y * 9 + 9, 8 + x * 18, yOffset));
			}
		}
	}
	
	public static ExchangerContainer createMainHand(int id, PlayerInventory inv) {
		return new ExchangerContainer(EnchXchgMod.XCHG_CONTAINER_TYPE_M, id, inv, Hand.MAIN_HAND);
	}
	
	public static ExchangerContainer createOffHand(int id, PlayerInventory inv) {
		return new ExchangerContainer(EnchXchgMod.XCHG_CONTAINER_TYPE_O, id, inv, Hand.OFF_HAND);
	}
	
	public static ExchangerContainer create(int id, PlayerInventory inv, Hand hand) {
		switch(hand) {
			case MAIN_HAND:
				return createMainHand(id, inv);
			case OFF_HAND:
				return createOffHand(id, inv);
			default:
				return null;
		}
	}
	
	/**
	 * Only slots 2–28 that are kept (books the player added) or in the disenchanting row (20–28)
	 * count, each contributing its enchantments' costs. Slot 0's repair cost is added only when
	 * that sum is positive. For example, an enchantment sum of 5 with repair cost 3 gives 8, and a
	 * sum of 0 gives 0. The Optional is empty when the filter leaves no slot.
	 */
	public void calculateCost() {
		final ItemStack itemstack0 = this.inv.func_70301_a(0);
		if(!Config.consumeExperienceLevel || this.isCreativeMode || itemstack0.func_190926_b()) {
			this.cost = 0;
			return;
		}
		final Optional<Stream<AlternateEnchantment>> stream = IntStream.range(2, 29).boxed().parallel().map(i -> new SlotInformation(i, this)).filter(s -> s.keep || 20 <= s.slotNumber).map(s -> this.inv.func_70301_a(s.slotNumber)).map(AlternateEnchantment::convert).reduce(Stream::concat);
		final int enchantCost = stream.isPresent() ? stream.get().collect(Collectors.summingInt(AlternateEnchantment::getCost)) : 0;
		final int repairCost = itemstack0.func_82838_A();
		this.cost = enchantCost <= 0 ? 0 : repairCost + enchantCost;
	}
	
	@Override
	public boolean func_75145_c(PlayerEntity player) {
		// Valid only for the player, compared by UUID, who opened the container.
		return player.func_110124_au().equals(this.player.func_110124_au());
	}
	
	public CommonSlot getCommonSlot(int slotId) {
		return (CommonSlot)func_75139_a(slotId);
	}
	
	public int getCost() {
		return this.cost;
	}
	
	/**
	 * Callers must check sourceSlotNumber first; -1 throws.
	 */
	public CommonSlot getSourceSlot() {
		if(this.sourceSlotNumber == -1) {
			throw new IllegalStateException();
		}
		return getCommonSlot(this.sourceSlotNumber);
	}
	
	protected void initAllSlots() {
		for(int i = 0; i < 65; i++) {
			getCommonSlot(i).init();
		}
	}
	
	/**
	 * While closing, container slots may already be emptied, so the stack goes to the player
	 * inventory and the call reports success.
	 */
	public boolean mergeItemStack2(ItemStack itemstack, int startIndex, int endIndex, boolean reverseDirection) {
		if(this.closing) {
			this.player.field_71071_by.func_191975_a(this.player.field_70170_p, itemstack);
			return true;
		}
		return func_75135_a(itemstack, startIndex, endIndex, reverseDirection);
	}
	
	@Override
	public void func_75134_a(PlayerEntity player) {
		// A stack still on the cursor is returned to the inventory only if its source slot was
		// kept, otherwise it is discarded; the cursor is cleared either way.
		if(this.sourceSlotNumber != -1) {
			final PlayerInventory inv = player.field_71071_by;
			final CommonSlot slot = getSourceSlot();
			if(slot.keep) {
				inv.func_191975_a(player.field_70170_p, inv.func_70445_o());
			}
			inv.func_70437_b(ItemStack.field_190927_a);
		}
		// closing must be set before slot 0 is taken, so the returns in that take route through
		// the player inventory.
		this.closing = true;
		final Slot slot = this.func_75139_a(0);
		final ItemStack itemstack = slot.func_75211_c();
		if(!itemstack.func_190926_b()) {
			slot.func_190901_a(player, itemstack);
		}
		super.func_75134_a(player);
	}
	
	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
		// Clicks outside the window (-999) and throw clicks do nothing, so nothing can be dropped
		// from this screen.
		if(slotId != -999 && clickType != ClickType.THROW) {
			return super.func_184996_a(slotId, dragType, clickType, player);
		}
		return ItemStack.field_190927_a;
	}
	
	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		final CommonSlot slot = getCommonSlot(index);
		ItemStack itemstack = slot.func_75211_c();
		if(itemstack.func_190926_b()) {
			return ItemStack.field_190927_a;
		}
		final PlayerInventory inv = player.field_71071_by;
		// The stack is put on the cursor during the take so slot logic that reads the cursor, such
		// as the repair-cost update, sees it; it is cleared right after.
		inv.func_70437_b(itemstack);
		slot.func_190901_a(player, itemstack);
		inv.func_70437_b(ItemStack.field_190927_a);
		// Routing: slots 0-1 go to the player inventory, books go to disenchanting, disenchanting
		// goes to books. On failure, putStack puts the stack back; slot 0's onTake has already
		// moved its item, so its emptied stack is not put back.
		if(index < 2) {
			if(!itemstack.func_190926_b() && !func_75135_a(itemstack, 29, 65, false)) {
				slot.func_75215_d(itemstack);
			}
		}
		else if(index < 20) {
			if(!func_75135_a(itemstack, 20, 29, false)) {
				slot.func_75215_d(itemstack);
			}
		}
		else if(index < 29) {
			if(!func_75135_a(itemstack, 2, 20, false)) {
				slot.func_75215_d(itemstack);
			}
		}
		else if(func_75139_a(0).func_75216_d()) {
			if(itemstack.func_77973_b() == Items.field_151134_bR && !func_75135_a(itemstack, 2, 20, false)) {
				slot.func_75215_d(itemstack);
			}
		}
		else if(!func_75135_a(itemstack, 0, 1, false)) {
			slot.func_75215_d(itemstack);
		}
		return ItemStack.field_190927_a;
	}
	
}
