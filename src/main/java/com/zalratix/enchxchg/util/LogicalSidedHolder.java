/*
 * Keeps one value per logical side and reads or writes the slot that getSide picks. Because
 * getSide always answers UNIVERSAL, get and set only ever touch universalValue.
 */
package com.zalratix.enchxchg.util;

import net.fabricmc.loader.metadata.ModMetadataV0;

public final class LogicalSidedHolder<T> {

    // Always reports the universal side.
    public static ModMetadataV0.Side getSide() {
        return ModMetadataV0.Side.UNIVERSAL;
    }

    private T clientValue;
    private T serverValue;
    private T universalValue;

    /**
     * All three slots stay null here, so get returns null until set is called.
     */
    public LogicalSidedHolder() {

    }

    public LogicalSidedHolder(final T defaultValue) {
        this.clientValue = defaultValue;
        this.serverValue = defaultValue;
        this.universalValue = defaultValue;
    }

    public T get() {
        return switch (LogicalSidedHolder.getSide()) {
            case CLIENT -> this.clientValue;
            case SERVER -> this.serverValue;
            case UNIVERSAL -> this.universalValue;
            default -> throw new IllegalStateException();
        };
    }

    public void set(final T value) {
        // The cases fall through: CLIENT writes all three slots, SERVER writes the server and
        // universal slots, and UNIVERSAL writes only its own.
        switch (getSide()) {
            case CLIENT:
                this.clientValue = value;

            case SERVER:
                this.serverValue = value;

            case UNIVERSAL:
                this.universalValue = value;
                break;

            default:
                break;
        }
    }

}
