/*
 * Holds shared string keys and one resource identifier in the namespace "ssench", so other code
 * can refer to these constants instead of repeating the literals.
 */
package com.zalratix.enchxchg;

import net.minecraft.util.ResourceLocation;

public class Constants {

    public static final String ENCH = "Enchantments";
    public static final String STORED_ENCHANTMENTS = "StoredEnchantments";

    public static final ResourceLocation STORAGE_ENCHANTMENT = new ResourceLocation("ssench", "storage");
    public static final String STORAGE_KEY = "com.zalratix.ssench.storage";

    public static final String STORAGE_ITEMS = "items";
    public static final String STORAGE_REALCOUNT = "RealCount";

    public static final String STORAGE_LEVEL = "Level";

}
