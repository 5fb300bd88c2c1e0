/*
 * Holds four on/off settings as public static fields that Forge's config annotations bind to this
 * mod's config file. It reloads them whenever a config-changed event names this mod, so other code
 * always reads current values.
 */
package com.zalratix.enchxchg.config;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * With type INSTANCE, Forge writes values straight into these static fields, so no config object
 * is passed around.
 */
@Config(modid = "enchxchg", type = Config.Type.INSTANCE)
public class ModConfig {
    @Config.LangKey("text.enchxchg.consume_experience_level")
    public static boolean consumeExperienceLevel = true;

    @Config.LangKey("text.enchxchg.disable_unnatural_stacking")
    public static boolean disableUnnaturalStacking = true;

    @Config.LangKey("text.enchxchg.increase_repair_cost")
    public static boolean increaseRepairCost = true;

    @Config.LangKey("text.enchxchg.validate_compatibility")
    public static boolean validateCompatibility = false;

    @Mod.EventBusSubscriber
    static class ConfigSubscriber {
        @SubscribeEvent
        public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
            // Change events fire for every mod; only ones carrying this mod's id trigger a reload.
            if (event.getModID().equals("enchxchg")) {
                ConfigManager.load("enchxchg", Config.Type.INSTANCE);
            }
        }
    }
}
