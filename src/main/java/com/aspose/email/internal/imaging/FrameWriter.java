package com.aspose.email.internal.imaging;

import com.aspose.email.internal.geometry.IntRectangle;

/**
 * Processes one rectangular part of a frame (a tile, a strip or a band).
 * <p>
 * The implementations name the one processing method differently ({@code process},
 * {@code writeTile}, {@code decodeTile}, ...). Each name forwards to the next one until it reaches
 * the one that the implementation overrides, so a call by any name reaches the implementation.
 */
public interface FrameWriter
{
    default void process(IntRectangle area)
    {
        write(area);
    }

    default void write(IntRectangle area)
    {
        writeTile(area);
    }

    default void writeTile(IntRectangle area)
    {
        decodeTile(area);
    }

    default void decodeTile(IntRectangle area)
    {
        loadRegion(area);
    }

    default void loadRegion(IntRectangle area)
    {
        writeFrame(area);
    }

    default void writeFrame(IntRectangle area)
    {
        process(area);
    }
}
