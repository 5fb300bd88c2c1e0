/*
 * Bootstraps the mod. The constructor adds lifecycle and registry listeners to the mod event bus,
 * and registers the instance on the Forge bus so it receives the server-start event. The registry
 * listeners register the exchanger block, two items, a tile entity type and two container types.
 * Forge then fills the ObjectHolder fields at the end of the class from those same names, and
 * client setup binds screens through those fields. Common setup registers the server config spec,
 * and each matching load event is baked into Config through ConfigHelper. On server start the
 * server is stored and seven commands are added to its dispatcher.
 */
package com.zalratix.enchxchg;

import com.mojang.brigadier.CommandDispatcher;
import com.zalratix.enchxchg.client.gui.GuiExchangerContainer;
import com.zalratix.enchxchg.config.ConfigHelper;
import com.zalratix.enchxchg.config.ConfigHolder;
import com.zalratix.enchxchg.init.Commands;
import com.zalratix.enchxchg.init.Items;
import com.zalratix.enchxchg.inventory.ExchangerContainer;
import com.zalratix.enchxchg.tileentity.TileEntityExchanger;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.command.CommandSource;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(EnchXchgMod.MODID)
public final class EnchXchgMod {
	/**
	 * Static handle to the mod object, assigned once in the constructor.
	 */
	public static EnchXchgMod INSTANCE;

	public static Logger LOGGER = LogManager.getLogger(EnchXchgMod.MODID);

	/**
	 * Formats with String.format before logging, so fmt takes % specifiers rather than log4j {}
	 * placeholders; for example info("%d items", 3) logs "3 items".
	 */
	public static void info(String fmt, Object... args) {
		LOGGER.info(String.format(fmt, args));
	}

	/**
	 * Null until onServerStarting runs.
	 */
	public MinecraftServer server;

	public static final String MODID = "enchxchg";

	public EnchXchgMod() {
		INSTANCE = this;

		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.addListener(this::clientSetup);
		bus.addListener(this::commonSetup);
		bus.addListener(this::configLoad);
		bus.addGenericListener(Block.class, this::registerBlocks);
		bus.addGenericListener(Item.class, this::registerItems);
		bus.addGenericListener(TileEntityType.class, this::registerTileEntityTypes);
		bus.addGenericListener(ContainerType.class, this::registerContainerTypes);

		// This registration is what delivers the @SubscribeEvent method onServerStarting; the
		// other handlers are added to the mod bus explicitly above.
		MinecraftForge.EVENT_BUS.register(this);
	}

	private void clientSetup(final FMLClientSetupEvent e) {
		registerClientContainerTypes();
	}

	private void commonSetup(final FMLCommonSetupEvent e) {
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ConfigHolder.SERVER_SPEC);
	}

	/**
	 * Copies the server config into Config each time it is loaded or reloaded.
	 */
	private void configLoad(final ModConfig.ModConfigEvent e) {
		// The identity check against the spec registered in commonSetup skips load events for any
		// other config.
		if (e.getConfig().getSpec() == ConfigHolder.SERVER_SPEC)
			ConfigHelper.bakeServer(e.getConfig());
	}

	private void registerBlocks(final RegistryEvent.Register<Block> e) {
		// The block is reached through Items.EXCHANGER instead of a separate field, and
		// registerTileEntityTypes uses the same call, so both registrations refer to one object.
		e.getRegistry().register(Items.EXCHANGER.func_179223_d());
	}

	private void registerItems(final RegistryEvent.Register<Item> e) {
		e.getRegistry().registerAll(Items.EXCHANGER, Items.MOBILE_EXCHANGER);
	}

	private void registerTileEntityTypes(final RegistryEvent.Register<TileEntityType<?>> e) {
		// The type is valid only for the exchanger block, and its name "exchanger" must match the
		// ObjectHolder on XCHG_TILEENTITY_TYPE.
		e.getRegistry().register(TileEntityType.Builder.create(TileEntityExchanger::new, Items.EXCHANGER.func_179223_d())
			.build(null).setRegistryName(MODID, "exchanger"));
	}

	private void registerContainerTypes(final RegistryEvent.Register<ContainerType<?>> e) {
		// The names "mainhand" and "offhand" must match the ObjectHolder strings on
		// XCHG_CONTAINER_TYPE_M and XCHG_CONTAINER_TYPE_O, or those fields stay null.
		e.getRegistry().registerAll(
			new ContainerType<>(ExchangerContainer::createMainHand).setRegistryName(MODID, "mainhand"),
			new ContainerType<>(ExchangerContainer::createOffHand).setRegistryName(MODID, "offhand"));
	}

	@SubscribeEvent
	public void onServerStarting(FMLServerStartingEvent e) {
		server = e.getServer();

		CommandDispatcher<CommandSource> disp = e.getCommandDispatcher();

		// All seven commands go to the same dispatcher each time a server starts.
		Commands.DISABLE_CONSUMPTION.register(disp);
		Commands.DISABLE_REPAIRCOST.register(disp);
		Commands.DISABLE_VALIDATION.register(disp);
		Commands.ENABLE_CONSUMPTION.register(disp);
		Commands.ENABLE_REPAIRCOST.register(disp);
		Commands.ENABLE_VALIDATION.register(disp);
		Commands.STACKING_NATURALITY.register(disp);
	}

	/**
	 * Marked client-only because ScreenManager exists only there; it is reached only from
	 * clientSetup.
	 */
	@OnlyIn(Dist.CLIENT)
	private void registerClientContainerTypes() {
		// Both container types open the same screen class; this works only because registry
		// events, which fill these fields, run before client setup.
		ScreenManager.func_216911_a(XCHG_CONTAINER_TYPE_M, GuiExchangerContainer::new);
		ScreenManager.func_216911_a(XCHG_CONTAINER_TYPE_O, GuiExchangerContainer::new);
	}

	/**
	 * Forge fills this field after registration; it is null before that.
	 */
	@ObjectHolder("enchxchg:exchanger")
	public static TileEntityType<TileEntityExchanger> XCHG_TILEENTITY_TYPE;

	@ObjectHolder("enchxchg:mainhand")
	public static ContainerType<ExchangerContainer> XCHG_CONTAINER_TYPE_M;

	@ObjectHolder("enchxchg:offhand")
	public static ContainerType<ExchangerContainer> XCHG_CONTAINER_TYPE_O;
}
