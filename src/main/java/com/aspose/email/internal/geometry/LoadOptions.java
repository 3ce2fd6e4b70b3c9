package com.aspose.email.internal.geometry;

/**
 * Options for loading an image: how much damage the reader tolerates (0 means none: a broken
 * structure fails the load; higher values let the reader skip what it cannot read).
 */
public class LoadOptions {
    private int tolerance;

    public LoadOptions() {
    }

    public int getTolerance() {
        return tolerance;
    }

    public void setTolerance(int value) {
        tolerance = value;
    }
}
