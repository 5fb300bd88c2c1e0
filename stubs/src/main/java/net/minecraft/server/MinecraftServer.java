// Stand-in for Minecraft's server and Forge's mod loader: starts the mod and runs console commands.
package net.minecraft.server;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class MinecraftServer {
	private final Commands commandManager = new Commands();
	private final World world = new World(false);

	public Commands getCommandManager() {
		return commandManager;
	}

	public World getWorld() {
		return world;
	}

	public CommandSource getCommandSource() {
		return new CommandSource(4);
	}

	/** A player joins: its player in this world, and the client's own player in a client world. */
	public ServerPlayerEntity join() {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		Minecraft.getInstance().player = new PlayerEntity(new World(true));
		Minecraft.getInstance().playerController = new PlayerController(player);
		return player;
	}

	/** Runs a console line, with or without a leading '/'. */
	public int executeCommand(String line) throws Exception {
		return commandManager.getDispatcher().execute(line.startsWith("/") ? line.substring(1) : line, getCommandSource());
	}

	/** java net.minecraft.server.MinecraftServer [world folder, run when left out] */
	public static void main(String[] args) throws Exception {
		MinecraftServer server = start(Paths.get(args.length > 0 ? args[0] : "run"));
		System.out.println("Done. Type a command a line; end of input stops the server.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.isBlank())
					server.executeCommand(line.trim());
			} catch (Exception e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
	}

	/**
	 * Loads the mod named in META-INF/mods.toml as Forge does and starts a single-player game,
	 * client and server in one process, in the world folder dir.
	 */
	@SuppressWarnings("unchecked")
	public static MinecraftServer start(Path dir) throws Exception {
		URL modsToml = MinecraftServer.class.getClassLoader().getResource("META-INF/mods.toml");
		String modId = ((List<Config>)new TomlParser().parse(modsToml).get("mods")).get(0).get("modId");
		Class<?> modClass = findModClass(Paths.get(modsToml.toURI()).getParent().getParent(), modId);
		ModLoadingContext context = ModLoadingContext.begin(modId);
		modClass.getConstructor().newInstance();
		IEventBus bus = context.getModEventBus();
		for (ForgeRegistry<?> registry : ForgeRegistries.MOD_FILLED)
			bus.post(new RegistryEvent.Register<>(registry));
		// Only public fields of the mod class itself are filled, and only when the field's type is
		// exactly a registry's super type, so a holder typed as a subclass stays unset; Forge also
		// finds holders in the mod's other classes and matches subtypes.
		for (Field field : modClass.getFields()) {
			ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
			for (ForgeRegistry<?> registry : ForgeRegistries.MOD_FILLED) {
				if (holder != null && registry.getRegistrySuperType() == field.getType())
					field.set(null, registry.getValue(new ResourceLocation(holder.value())));
			}
		}
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		for (ModConfig config : context.configs) {
			if (config.getType() == ModConfig.Type.SERVER) {
				config.load(dir.resolve("serverconfig"));
				bus.post(new ModConfig.Loading(config));
			}
		}
		MinecraftServer server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		return server;
	}

	/** The class under root that is annotated @Mod(modId). */
	private static Class<?> findModClass(Path root, String modId) throws Exception {
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>)files::iterator) {
				String name = root.relativize(file).toString();
				if (name.endsWith(".class")) {
					Class<?> c = Class.forName(name.replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, MinecraftServer.class.getClassLoader());
					Mod mod = c.getAnnotation(Mod.class);
					if (mod != null && mod.value().equals(modId))
						return c;
				}
			}
		}
		throw new IllegalStateException("No class annotated @Mod(\"" + modId + "\")");
	}
}
