// Stand-in for Minecraft's TextureManager: loads a texture's PNG from the class path and binds it.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, BufferedImage> textures = new HashMap<>();
	private ResourceLocation bound;

	public void bindTexture(ResourceLocation location) {
		textures.computeIfAbsent(location, TextureManager::load);
		bound = location;
	}

	public ResourceLocation getBound() {
		return bound;
	}

	private static BufferedImage load(ResourceLocation location) {
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream(path)) {
			BufferedImage image = in == null ? null : ImageIO.read(in);
			// The game binds its missing-texture pattern for an absent file; this stub throws
			// instead.
			if (image == null)
				throw new IllegalStateException("Missing texture " + path);
			return image;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
