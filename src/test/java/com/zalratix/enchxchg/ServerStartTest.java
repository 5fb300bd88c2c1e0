/*
 * Checks the mod's server settings and registration against a server started in a fresh temporary
 * folder. The first start writes serverconfig/enchxchg-server.toml with four defaults under
 * [General]; a later start reads edits and fills in missing keys; and each enchxchg command flips
 * one value both in Config and in the file. assertSwitches drives the command tests by running a
 * command and comparing the expected boolean with both places. The last tests walk the command
 * tree, refuse a source that fails the requirement, and look up the registered items, block, tile
 * entity type, creative tab and screens.
 */
package com.zalratix.enchxchg;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalratix.enchxchg.client.gui.GuiExchangerContainer;
import com.zalratix.enchxchg.config.Config;
import com.zalratix.enchxchg.init.Items;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemGroup;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerStartTest {
	/**
	 * JUnit gives each test its own empty folder here, so a test sees only the config file that it
	 * wrote or that its own starts wrote.
	 */
	@TempDir
	Path world;

	private String configFile() throws Exception {
		return Files.readString(world.resolve("serverconfig/enchxchg-server.toml"));
	}

	/** Runs each command and checks the setting, in Config and in the file, after it. */
	private void assertSwitches(String key, BooleanSupplier setting, String... commandsThenValues) throws Exception {
		// Arguments come in pairs of a command and then "true" or "false"; for example "enchxchg
		// consumption disable", "false" expects Config.consumeExperienceLevel false and the text
		// "consumeExperienceLevel = false" in the file. An odd count fails on the missing value.
		MinecraftServer server = MinecraftServer.start(world);
		for (int i = 0; i < commandsThenValues.length; i += 2) {
			server.executeCommand(commandsThenValues[i]);
			boolean expected = Boolean.parseBoolean(commandsThenValues[i + 1]);
			assertEquals(expected, setting.getAsBoolean(), commandsThenValues[i]);
			assertTrue(configFile().contains(key + " = " + expected), commandsThenValues[i]);
		}
	}

	@Test
	void firstStartWritesDefaultsAndNextStartReadsEdits() throws Exception {
		MinecraftServer.start(world);
		String file = configFile();
		assertTrue(file.contains("[General]"));
		for (String entry : new String[] {"consumeExperienceLevel = true", "disableUnnaturalStacking = true", "increaseRepairCost = true", "validateCompatibility = false"})
			assertTrue(file.contains(entry), entry);
		// The edited file is read by the second start, which turns Config.validateCompatibility
		// on.
		Files.writeString(world.resolve("serverconfig/enchxchg-server.toml"), file.replace("validateCompatibility = false", "validateCompatibility = true"));
		MinecraftServer.start(world);
		assertTrue(Config.validateCompatibility);
	}

	@Test
	void missingKeyTakesItsDefault() throws Exception {
		Files.createDirectories(world.resolve("serverconfig"));
		// A file holding only one key: that key keeps its value, and the absent
		// consumeExperienceLevel takes its default of true in Config and is written back to the
		// file.
		Files.writeString(world.resolve("serverconfig/enchxchg-server.toml"), "[General]\nincreaseRepairCost = false\n");
		MinecraftServer.start(world);
		assertFalse(Config.increaseRepairCost);
		assertTrue(Config.consumeExperienceLevel);
		assertTrue(configFile().contains("consumeExperienceLevel = true"));
	}

	@Test
	void consumptionCommands() throws Exception {
		// The second command has a leading slash and is expected to work the same.
		assertSwitches("consumeExperienceLevel", () -> Config.consumeExperienceLevel, "enchxchg consumption disable", "false", "/enchxchg consumption enable", "true");
	}

	@Test
	void increaseRepairCostCommands() throws Exception {
		assertSwitches("increaseRepairCost", () -> Config.increaseRepairCost, "enchxchg increaserepaircost disable", "false", "enchxchg increaserepaircost enable", "true");
	}

	@Test
	void validationCommands() throws Exception {
		assertSwitches("validateCompatibility", () -> Config.validateCompatibility, "enchxchg validation enable", "true", "enchxchg validation disable", "false");
	}

	@Test
	void stackingCommandsAndAnUnknownNaturality() throws Exception {
		assertSwitches("disableUnnaturalStacking", () -> Config.disableUnnaturalStacking, "enchxchg stacking unnatural", "false", "enchxchg stacking natural", "true");
		MinecraftServer server = MinecraftServer.start(world);
		// An unknown word after stacking throws and leaves the value and the file at true, as the
		// last switch set it.
		assertThrows(CommandSyntaxException.class, () -> server.executeCommand("enchxchg stacking sideways"));
		assertTrue(Config.disableUnnaturalStacking);
		assertTrue(configFile().contains("disableUnnaturalStacking = true"));
	}

	@Test
	void commandsShareOneRootWithoutLosingEachOther() throws Exception {
		MinecraftServer server = MinecraftServer.start(world);
		// The six branches are all reachable under the one enchxchg literal, so registering
		// several trees for that literal merges them rather than replacing one with another.
		var root = server.getCommandManager().getDispatcher().getRoot().getChild("enchxchg");
		for (String path : new String[] {"consumption enable", "consumption disable", "increaserepaircost enable", "increaserepaircost disable", "validation enable", "validation disable"}) {
			String[] words = path.split(" ");
			assertNotNull(root.getChild(words[0]).getChild(words[1]).getCommand(), path);
		}
		// A branch word with no action word after it is incomplete and throws.
		assertThrows(CommandSyntaxException.class, () -> server.executeCommand("enchxchg consumption"));
	}

	@Test
	void aPlayerWhoIsNoOperatorCannotSwitchSettings() throws Exception {
		MinecraftServer server = MinecraftServer.start(world);
		String file = configFile();
		// Goes straight to the dispatcher with new CommandSource(0) rather than executeCommand;
		// the command throws, and neither Config nor the file changes.
		assertThrows(CommandSyntaxException.class, () -> server.getCommandManager().getDispatcher().execute("enchxchg validation enable", new CommandSource(0)));
		assertFalse(Config.validateCompatibility);
		assertEquals(file, configFile());
	}

	@Test
	void contentIsRegisteredAndHeld() throws Exception {
		MinecraftServer.start(world);
		assertSame(Items.EXCHANGER, ForgeRegistries.ITEMS.getValue(new ResourceLocation("enchxchg:exchanger")));
		assertSame(Items.MOBILE_EXCHANGER, ForgeRegistries.ITEMS.getValue(new ResourceLocation("enchxchg:mobile_exchanger")));
		assertSame(Items.EXCHANGER.func_179223_d(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("enchxchg:exchanger")));
		assertTrue(EnchXchgMod.XCHG_TILEENTITY_TYPE.isValidBlock(Items.EXCHANGER.func_179223_d()));
		assertTrue(EnchXchgMod.XCHG_TILEENTITY_TYPE.create() instanceof com.zalratix.enchxchg.tileentity.TileEntityExchanger);
		ItemGroup tab = ItemGroup.GROUPS.stream().filter(g -> g.getTabLabel().equals("enchxchg")).findFirst().get();
		assertSame(Items.EXCHANGER, tab.getIcon().func_77973_b());
		PlayerInventory inv = new net.minecraft.entity.player.PlayerEntity(null).field_71071_by;
		// Opening a screen for either container type gives a screen of that type, and it becomes
		// the client's GuiExchangerContainer.
		for (ContainerType<?> type : new ContainerType<?>[] {EnchXchgMod.XCHG_CONTAINER_TYPE_M, EnchXchgMod.XCHG_CONTAINER_TYPE_O}) {
			assertSame(type, ScreenManager.openScreen(type, Minecraft.getInstance(), 1, inv, new StringTextComponent("t")).getType());
			assertTrue(Minecraft.getInstance().currentScreen instanceof GuiExchangerContainer);
		}
	}
}
