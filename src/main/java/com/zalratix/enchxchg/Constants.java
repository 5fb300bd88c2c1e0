package com.zalratix.enchxchg;

import net.minecraft.class_2960;

public class Constants {

    public static final String ENCH = "Enchantments";
    public static final String STORED_ENCHANTMENTS = "StoredEnchantments";

    /**
     * Uses the ssench namespace, unlike the enchxchg namespace of BlockEntityExchanger.NAME; keep
     * each as it stands.
     */
    public static final class_2960 STORAGE_ENCHANTMENT = new class_2960("ssench", "storage");
    public static final String STORAGE_KEY = "com.zalratix.ssench.storage";

    public static final String STORAGE_ITEMS = "items";
    public static final String STORAGE_REALCOUNT = "RealCount";

    public static final String STORAGE_LEVEL = "Level";

}
