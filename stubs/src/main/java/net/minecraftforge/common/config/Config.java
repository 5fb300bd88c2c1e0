// Stand-in for the older Forge's Config annotation, which the old ModConfig classes carry.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
	String modid();

	Config.Type type() default Config.Type.INSTANCE;

	enum Type {
		INSTANCE
	}

	@Retention(RetentionPolicy.RUNTIME)
	@interface LangKey {
		String value();
	}
}
