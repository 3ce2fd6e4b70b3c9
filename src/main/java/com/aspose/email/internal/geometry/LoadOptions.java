package com.aspose.email.internal.geometry;

/**
 * Options for loading an image: how much damage the reader tolerates (0 means none: a broken
 * structure fails the load; higher values let the reader skip what it cannot read). As decoding
 * parameters the tolerance is the decode mode.
 */
public class LoadOptions extends DecodeParams {
    public LoadOptions() {
    }

    public int getTolerance() {
        return getMode();
    }

    public void setTolerance(int value) {
        setMode(value);
    }
}
