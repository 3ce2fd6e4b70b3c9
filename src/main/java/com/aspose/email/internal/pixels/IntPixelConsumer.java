package com.aspose.email.internal.pixels;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;

/**
 * Receives a region of 32-bit ARGB pixels: the region, its pixels, and the start and end points
 * of the data within the frame.
 * <p>
 * The implementations name the receiving method differently ({@code process},
 * {@code writePixels}, {@code processPixels}, {@code writeRegion}, {@code write}); each name forwards to the next
 * one until it reaches the one that the implementation overrides.
 */
public interface IntPixelConsumer
{
    default void process(IntRectangle area, int[] pixels, Point start, Point end)
    {
        writePixels(area, pixels, start, end);
    }

    default void writePixels(IntRectangle area, int[] pixels, Point start, Point end)
    {
        processPixels(area, pixels, start, end);
    }

    default void processPixels(IntRectangle area, int[] pixels, Point start, Point end)
    {
        writeRegion(area, pixels, start, end);
    }

    default void writeRegion(IntRectangle area, int[] pixels, Point start, Point end)
    {
        write(area, pixels, start, end);
    }

    default void write(IntRectangle area, int[] pixels, Point start, Point end)
    {
        process(area, pixels, start, end);
    }
}
