/*
 * Runs the exchanger through a started server with one joined player. Each test opens the
 * exchanger from the block or from a hand, moves stacks with click, which goes through the
 * client's player controller, and then checks the 29 exchanger slots, the cost, the player's
 * field_71068_ca and what came back to the player's inventory. The helpers share the fields set in
 * start and open, so open must run before click, put, stack or render. Container slots 0 to 28 are
 * the exchanger's own and slot 29 plus N is player inventory slot N, so slot 64 is inventory slot
 * 35, which put fills.
 */
package com.zalratix.enchxchg;

import static org.junit.jupiter.api.Assertions.*;

import com.zalratix.enchxchg.client.gui.GuiExchangerContainer;
import com.zalratix.enchxchg.init.Items;
import com.zalratix.enchxchg.inventory.ExchangerContainer;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExchangerTest {
	private MinecraftServer server;
	private ServerPlayerEntity player;
	/**
	 * Set by open and read by click, stack and enchantments; clicking before open fails on the
	 * null windowId lookup.
	 */
	private ExchangerContainer container;

	@BeforeEach
	void start(@TempDir Path world) throws Exception {
		// A new server in a new temporary folder for every test, so no stack, setting file or open
		// container carries over from one test to the next.
		server = MinecraftServer.start(world);
		player = server.join();
		// Starts at 30 so that a cost is affordable unless a test lowers it; taking a result that
		// costs 6 at 10 leaves the 4 checked below.
		player.field_71068_ca = 30;
	}

	/**
	 * Takes alternating enchantment and level arguments; an odd count fails on the missing level,
	 * and a wrong type fails on the cast.
	 */
	private static ItemStack enchanted(net.minecraft.item.Item item, Object... enchantmentsAndLevels) {
		ItemStack stack = new ItemStack(item);
		// A LinkedHashMap keeps the given order, which the split relies on: for the sword, slot 2
		// gets Sharpness and slot 3 gets Unbreaking.
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		for (int i = 0; i < enchantmentsAndLevels.length; i += 2)
			map.put((Enchantment)enchantmentsAndLevels[i], (Integer)enchantmentsAndLevels[i + 1]);
		EnchantmentHelper.func_82782_a(map, stack);
		return stack;
	}

	private static ItemStack book(Enchantment enchantment, int level) {
		return enchanted(net.minecraft.item.Items.field_151134_bR, enchantment, level);
	}

	private ItemStack sword() {
		return enchanted(net.minecraft.item.Items.DIAMOND_SWORD, Enchantments.SHARPNESS, 3, Enchantments.UNBREAKING, 2);
	}

	private ExchangerContainer open(Hand hand) {
		// The exchanger must sit in the hand that uses it: inventory slot 0 for the main hand,
		// slot 40 for the off hand.
		player.field_71071_by.func_70299_a(hand == Hand.MAIN_HAND ? 0 : 40, new ItemStack(Items.MOBILE_EXCHANGER));
		Items.MOBILE_EXCHANGER.func_77659_a(player.field_70170_p, player, hand);
		// Whatever the use call opened becomes the container the other helpers click and read.
		return container = (ExchangerContainer)player.openContainer;
	}

	/** Clicks as the player does: on the client's container, then on the server's. */
	private void click(int slot, ClickType type) {
		Minecraft.getInstance().playerController.windowClick(container.windowId, slot, 0, type, Minecraft.getInstance().player);
	}

	/**
	 * Puts stack into the player's inventory slot 35 and moves it with the mouse into slot; true if
	 * the slot took it, else it goes back.
	 */
	private boolean put(ItemStack stack, int slot) {
		// Overwrites whatever inventory slot 35 held; the stack is then picked up from container
		// slot 64 and dropped on the target slot.
		player.field_71071_by.func_70299_a(35, stack);
		click(64, ClickType.PICKUP);
		click(slot, ClickType.PICKUP);
		// An empty cursor means the target slot took the stack.
		if (cursor().func_190926_b())
			return true;
		// Puts the refused stack back into slot 64 so the next step starts with an empty cursor.
		click(64, ClickType.PICKUP);
		return false;
	}

	private ItemStack cursor() {
		return player.field_71071_by.func_70445_o();
	}

	/** The enchantment maps of the stacks in the player's inventory, in slot order. */
	private List<Map<Enchantment, Integer>> inventory() {
		List<Map<Enchantment, Integer>> list = new ArrayList<>();
		// Only the 36 main slots are read, and empty slots and the mobile exchanger are skipped,
		// so the list holds just the stacks the exchanger handed back, with no gaps.
		for (int i = 0; i < 36; i++) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (!stack.func_190926_b() && stack.func_77973_b() != Items.MOBILE_EXCHANGER)
				list.add(EnchantmentHelper.func_82781_a(stack));
		}
		return list;
	}

	private List<String> render() {
		// Cleared first, so the list holds only what this one render draws.
		Minecraft.getInstance().drawn.clear();
		Minecraft.getInstance().currentScreen.render(0, 0, 0);
		return Minecraft.getInstance().drawn;
	}

	private ItemStack stack(int slot) {
		return container.func_75139_a(slot).func_75211_c();
	}

	private Map<Enchantment, Integer> enchantments(int slot) {
		return EnchantmentHelper.func_82781_a(stack(slot));
	}

	@Test
	void blockOpensTheExchangerAndDropsItself() {
		World world = server.getWorld();
		BlockPos pos = new BlockPos(0, 64, 0);
		Block block = Items.EXCHANGER.func_179223_d();
		BlockState state = block.getDefaultState();
		world.setBlockState(pos, state);
		assertTrue(block.func_220051_a(state, world, pos, player, Hand.MAIN_HAND, null));
		assertSame(EnchXchgMod.XCHG_CONTAINER_TYPE_O, player.openContainer.getType());
		assertTrue(Minecraft.getInstance().currentScreen instanceof GuiExchangerContainer);
		world.destroyBlock(pos, true);
		assertEquals(1, world.dropped.size());
		assertSame(Items.EXCHANGER, world.dropped.get(0).func_77973_b());
	}

	@Test
	void mobileExchangerOpensPerHand() {
		open(Hand.MAIN_HAND);
		assertSame(EnchXchgMod.XCHG_CONTAINER_TYPE_M, container.getType());
		// With the main hand, the held exchanger shows in slot 29 and clicking it leaves it there
		// with an empty cursor.
		click(29, ClickType.PICKUP);
		assertSame(Items.MOBILE_EXCHANGER, stack(29).func_77973_b());
		assertTrue(cursor().func_190926_b());
		open(Hand.OFF_HAND);
		assertSame(EnchXchgMod.XCHG_CONTAINER_TYPE_O, container.getType());
		// With the off hand in use, the exchanger left in inventory slot 0 by the first open is an
		// ordinary stack and comes onto the cursor.
		click(29, ClickType.PICKUP);
		assertSame(Items.MOBILE_EXCHANGER, cursor().func_77973_b());
		// For a player in a World built with true, the same use call opens no container.
		ServerPlayerEntity client = new ServerPlayerEntity(new World(true));
		Items.MOBILE_EXCHANGER.func_77659_a(client.field_70170_p, client, Hand.MAIN_HAND);
		assertNull(client.openContainer);
	}

	@Test
	void itemSplitsIntoBooks() {
		open(Hand.MAIN_HAND);
		// Two enchantments fill book slots 2 and 3 in the sword's order, so slot 4 stays empty.
		put(sword(), 0);
		assertEquals(Map.of(Enchantments.SHARPNESS, 3), enchantments(2));
		assertEquals(Map.of(Enchantments.UNBREAKING, 2), enchantments(3));
		assertTrue(stack(4).func_190926_b());
		// A second sword is not taken into the occupied input slot.
		assertFalse(put(sword(), 0));
	}

	@Test
	void moreThanSeventeenEnchantmentsShareTheLastBook() {
		Object[] many = new Object[40];
		for (int i = 0; i < 20; i++) {
			// Twenty separate enchantments with level 1: book slots 2 to 18 get one each, and slot
			// 19 gets the remaining 20 - 17 = 3.
			many[2 * i] = new Enchantment("extra" + i, Enchantment.Rarity.COMMON, 1, item -> true, null);
			many[2 * i + 1] = 1;
		}
		open(Hand.MAIN_HAND);
		put(enchanted(net.minecraft.item.Items.DIAMOND_SWORD, many), 0);
		for (int slot = 2; slot < 19; slot++)
			assertEquals(1, enchantments(slot).size());
		assertEquals(3, enchantments(19).size());
	}

	@Test
	void exchangeRemovesAndAddsEnchantments() {
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		// Shift-clicking the Sharpness book moves it to the disenchanting slots from 20; the
		// result keeps only Unbreaking 2, and the cost becomes 3.
		click(2, ClickType.QUICK_MOVE);
		assertEquals(Map.of(Enchantments.SHARPNESS, 3), enchantments(20));
		assertEquals(Map.of(Enchantments.UNBREAKING, 2), enchantments(1));
		assertEquals(3, container.getCost());
		// The Mending book put into the now empty slot 2 is added to the result and adds 2 to the
		// cost.
		put(book(Enchantments.MENDING, 1), 2);
		assertEquals(Map.of(Enchantments.UNBREAKING, 2, Enchantments.MENDING, 1), enchantments(1));
		assertEquals(3 + 2, container.getCost());
	}

	@Test
	void takingTheResultCostsLevelsAndReturnsDisenchantedBooks() {
		open(Hand.MAIN_HAND);
		ItemStack sword = sword();
		// A repair cost of 3 is added to the 3 for disenchanting Sharpness, which gives the cost
		// of 6 checked next.
		sword.func_196082_o().func_74768_a("RepairCost", 3);
		put(sword, 0);
		click(2, ClickType.QUICK_MOVE);
		assertEquals(3 + 3, container.getCost());
		player.field_71068_ca = 5;
		// With 5 and a cost of 6, the result can't be taken, so the cursor stays empty.
		click(1, ClickType.PICKUP);
		assertTrue(cursor().func_190926_b());
		player.field_71068_ca = 10;
		click(1, ClickType.PICKUP);
		assertEquals(Map.of(Enchantments.UNBREAKING, 2), EnchantmentHelper.func_82781_a(cursor()));
		// The taken item's repair cost rises from 3 to 7.
		assertEquals(7, cursor().func_82838_A());
		assertEquals(4, player.field_71068_ca);
		for (int slot = 0; slot < 29; slot++)
			assertTrue(slot == 1 || stack(slot).func_190926_b(), "slot " + slot);
		// The disenchanted Sharpness book goes to the player; slot 1 is skipped by the loop above.
		assertEquals(List.of(Map.of(Enchantments.SHARPNESS, 3)), inventory());
	}

	@Test
	void closingReturnsTheItemAndThePlayersBooksOnly() {
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		put(book(Enchantments.MENDING, 1), 4);
		click(2, ClickType.QUICK_MOVE);
		// The Unbreaking book generated from the sword is on the cursor when the screen closes,
		// yet neither it nor the disenchanted Sharpness book comes back.
		click(3, ClickType.PICKUP);
		player.closeScreen();
		// Only the whole sword and the player's own Mending book return, in slot order, and
		// nothing is dropped in the world.
		assertEquals(List.of(Map.of(Enchantments.SHARPNESS, 3, Enchantments.UNBREAKING, 2), Map.of(Enchantments.MENDING, 1)), inventory());
		assertTrue(cursor().func_190926_b());
		assertTrue(server.getWorld().dropped.isEmpty());
	}

	@Test
	void clientsContainerMatchesTheServersAfterEachJob() {
		open(Hand.MAIN_HAND);
		ExchangerContainer client = (ExchangerContainer)Minecraft.getInstance().player.openContainer;
		Runnable[] jobs = {() -> put(sword(), 0), () -> put(book(Enchantments.SHARPNESS, 3), 4), () -> put(book(Enchantments.UNBREAKING, 3), 5), () -> click(2, ClickType.QUICK_MOVE), () -> click(1, ClickType.PICKUP)};
		for (Runnable job : jobs) {
			job.run();
			// All 29 exchanger slots and the cost are compared after every job, so a mismatch
			// points at the job that caused it.
			for (int slot = 0; slot < 29; slot++)
				assertTrue(ItemStack.areItemStacksEqual(stack(slot), client.func_75139_a(slot).func_75211_c()), "slot " + slot);
			assertEquals(container.getCost(), client.getCost());
		}
		assertEquals(player.field_71068_ca, Minecraft.getInstance().player.field_71068_ca);
	}

	@Test
	void screenDrawsTheExchangerAndTheCostInGreenOrRed() {
		for (Hand hand : Hand.values()) {
			open(hand);
			assertTrue(Minecraft.getInstance().currentScreen instanceof GuiExchangerContainer);
			List<String> drawn = render();
			// Each drawn string follows the stub's format, "quad TEXTURE X,Y U,V WxH" or "text
			// TEXT X,Y RRGGBB", and the same frame is expected for both hands.
			assertTrue(drawn.contains("quad enchxchg:textures/gui/exchanger_gui.png 112,52 0,0 256x256"), drawn::toString);
			assertTrue(drawn.contains("text Inventory 8.0,102.0 404040"), drawn::toString);
		}
		for (int level : new int[] {30, 3}) {
			// The first pass closes the screen left open by the loop above.
			player.closeScreen();
			player.field_71068_ca = level;
			open(Hand.MAIN_HAND);
			put(sword(), 0);
			click(3, ClickType.QUICK_MOVE);
			put(book(Enchantments.MENDING, 1), 4);
			List<String> drawn = render();
			// The cost is 2 for disenchanting Unbreaking 2 plus 2 for Mending, 4 in all; green at
			// 30 and red at 3.
			assertTrue(drawn.contains("text Enchantment Cost: 4 40.0,28.0 " + (level == 30 ? "40ff40" : "ff4040")), drawn::toString);
			// The anvil texture quad appears only when the level is below the cost.
			assertEquals(level == 3, drawn.contains("quad minecraft:textures/gui/container/anvil.png 187,60 176,0 28x20"), drawn::toString);
		}
	}

	@Test
	void slotsAcceptOnlyTheirStacks() {
		open(Hand.MAIN_HAND);
		// Before an item is in slot 0, the book slots take nothing.
		assertFalse(put(book(Enchantments.MENDING, 1), 2));
		put(sword(), 0);
		// A plain book, a sword, a book on the result slot 1 or on disenchanting slot 20 are all
		// refused; an enchanted book in book slot 5 is taken.
		assertFalse(put(new ItemStack(net.minecraft.item.Items.BOOK), 5));
		assertFalse(put(sword(), 5));
		assertFalse(put(book(Enchantments.MENDING, 1), 1));
		assertFalse(put(book(Enchantments.MENDING, 1), 20));
		assertTrue(put(book(Enchantments.MENDING, 1), 5));
		// The book generated in slot 2 stays on the cursor after a click on the empty player slot
		// 64.
		click(2, ClickType.PICKUP);
		click(64, ClickType.PICKUP);
		assertFalse(cursor().func_190926_b());
	}

	@Test
	void validationRefusesBooksThatDontApplyOrClashUnlessCreative() throws Exception {
		server.executeCommand("enchxchg validation enable");
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		// With validation on, Efficiency and Smite are refused and Mending is taken for a sword
		// that has Sharpness.
		assertFalse(put(book(Enchantments.EFFICIENCY, 1), 4));
		assertFalse(put(book(Enchantments.SMITE, 1), 4));
		assertTrue(put(book(Enchantments.MENDING, 1), 4));
		player.closeScreen();
		// After setting field_75098_d and reopening, the Smite book that was refused before is
		// taken.
		player.field_71075_bZ.field_75098_d = true;
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		assertTrue(put(book(Enchantments.SMITE, 1), 4));
	}

	@Test
	void equalLevelsAddOneCappedOnlyWhileStackingIsNatural() throws Exception {
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		put(book(Enchantments.SHARPNESS, 3), 4);
		put(book(Enchantments.SHARPNESS, 1), 5);
		put(book(Enchantments.UNBREAKING, 3), 6);
		put(book(Enchantments.UNBREAKING, 3), 7);
		// Sharpness 3 plus a book of 3 gives 4, and a lower book of 1 changes nothing; Unbreaking
		// 2 plus 3 gives 3, and a second 3 stays at 3 while stacking is natural.
		assertEquals(Map.of(Enchantments.SHARPNESS, 4, Enchantments.UNBREAKING, 3), enchantments(1));
		server.executeCommand("enchxchg stacking unnatural");
		put(book(Enchantments.UNBREAKING, 3), 8);
		// With unnatural stacking, another Unbreaking 3 raises it to 4.
		assertEquals(4, enchantments(1).get(Enchantments.UNBREAKING));
	}

	@Test
	void costPricesThePlayersAndTheDisenchantedBooksByRarity() throws Exception {
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		put(book(Enchantments.MENDING, 1), 4);
		put(book(Enchantments.SILK_TOUCH, 1), 5);
		// Mending costs 2 and Silk Touch 4.
		assertEquals(2 + 4, container.getCost());
		click(2, ClickType.QUICK_MOVE);
		click(3, ClickType.QUICK_MOVE);
		// Disenchanting Sharpness 3 adds 3 and Unbreaking 2 adds 2, for 11 in all.
		assertEquals(2 + 4 + 3 + 2, container.getCost());
		server.executeCommand("enchxchg consumption disable");
		click(20, ClickType.QUICK_MOVE);
		// With consumption off, the cost drops to 0, and it also stays 0 below with consumption on
		// once field_75098_d is set.
		assertEquals(0, container.getCost());
		player.closeScreen();
		server.executeCommand("enchxchg consumption enable");
		player.field_71075_bZ.field_75098_d = true;
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		click(2, ClickType.QUICK_MOVE);
		assertEquals(0, container.getCost());
	}

	@Test
	void takeUsesUpThePlayersBooksAndHonoursTheSettings() throws Exception {
		server.executeCommand("enchxchg consumption disable");
		server.executeCommand("enchxchg increaserepaircost disable");
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		put(book(Enchantments.MENDING, 1), 4);
		click(1, ClickType.QUICK_MOVE);
		// Shift-clicking the result gives one sword with all three enchantments; the player's
		// Mending book is used up.
		assertEquals(List.of(Map.of(Enchantments.SHARPNESS, 3, Enchantments.UNBREAKING, 2, Enchantments.MENDING, 1)), inventory());
		// The sword lands in inventory slot 1, with slot 0 holding the exchanger, and with
		// increaserepaircost off its repair cost is 0.
		assertEquals(0, player.field_71071_by.func_70301_a(1).func_82838_A());
		assertEquals(30, player.field_71068_ca);
	}

	@Test
	void shiftClickingTheItemOutReturnsItAndLeavesNoBooks() {
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		put(book(Enchantments.MENDING, 1), 4);
		click(0, ClickType.QUICK_MOVE);
		for (int slot = 0; slot < 29; slot++)
			assertTrue(stack(slot).func_190926_b(), "slot " + slot);
		// Shift-clicking the input out empties all 29 slots; the generated books vanish, and the
		// sword and the player's own Mending book come back.
		assertEquals(List.of(Map.of(Enchantments.SHARPNESS, 3, Enchantments.UNBREAKING, 2), Map.of(Enchantments.MENDING, 1)), inventory());
	}

	@Test
	void closeReturnsACursorStackTakenFromThePlayersOwnSlot() {
		open(Hand.MAIN_HAND);
		put(sword(), 0);
		put(book(Enchantments.MENDING, 1), 4);
		click(4, ClickType.PICKUP);
		player.closeScreen();
		// The player's own book, picked up from slot 4 onto the cursor, is returned on close next
		// to the sword.
		assertEquals(2, inventory().size());
		assertTrue(cursor().func_190926_b());
	}
}
