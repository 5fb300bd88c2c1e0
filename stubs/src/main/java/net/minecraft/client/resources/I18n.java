// Stand-in for Minecraft's I18n: translations from every assets/*/lang/en_us.json on the class path.
package net.minecraft.client.resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static Map<String, String> translations;

	/** The translation of key, or key itself when there is none, formatted with args. */
	public static String func_135052_a(String key, Object... args) {
		return String.format(load().getOrDefault(key, key), args);
	}

	private static synchronized Map<String, String> load() {
		if (translations == null) {
			translations = new HashMap<>();
			try {
				for (URL assets : Collections.list(I18n.class.getClassLoader().getResources("assets"))) {
					// Jar entries are skipped; the game reads lang files through its resource
					// manager.
					if (!"file".equals(assets.getProtocol()))
						continue;
					for (File namespace : new File(assets.toURI()).listFiles()) {
						// Only en_us is read, whatever language is selected.
						File lang = new File(namespace, "lang/en_us.json");
						if (lang.isFile()) {
							try (Reader reader = Files.newBufferedReader(lang.toPath())) {
								translations.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
							}
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Can't read the lang files", e);
			}
		}
		return translations;
	}
}
