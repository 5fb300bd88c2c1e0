/*
 * Two config choices for whether enchantments may stack past their natural maximum; applying one
 * writes the flag and saves the config.
 */
package com.zalratix.enchxchg.util;

import com.zalratix.enchxchg.config.Config;
import com.zalratix.enchxchg.config.ConfigHelper;

public enum StackingNaturality {

    /**
     * natural turns on disableUnnaturalStacking, which makes grow stop at the maximum level.
     */
    natural(true), unnatural(false);

    private final boolean disable;

    StackingNaturality(final boolean disable) {
        this.disable = disable;
    }

    public final void applyToConfig() {
        // The flag is set before saving, so the save writes the new value.
        Config.disableUnnaturalStacking = this.disable;
        ConfigHelper.save();
    }

}
