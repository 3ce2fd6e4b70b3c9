package com.aspose.email.internal.imaging;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;

/**
 * Receives a region of raw (packed) pixel bytes: the region, its bytes, and the start and end
 * points of the data within the frame.
 * <p>
 * The implementations name the one receiving method differently ({@code write}, {@code encode},
 * {@code process}, ...). Each name forwards to the next one until it reaches the one that the
 * implementation overrides, so a call by any name reaches the implementation.
 */
public interface FrameSink
{
    default void write(IntRectangle rect, byte[] data, Point start, Point end)
    {
        encode(rect, data, start, end);
    }

    default void encode(IntRectangle rect, byte[] data, Point start, Point end)
    {
        process(rect, data, start, end);
    }

    default void process(IntRectangle rect, byte[] data, Point start, Point end)
    {
        processRawData(rect, data, start, end);
    }

    default void processRawData(IntRectangle rect, byte[] data, Point start, Point end)
    {
        writePixels(rect, data, start, end);
    }

    default void writePixels(IntRectangle rect, byte[] data, Point start, Point end)
    {
        writeRegion(rect, data, start, end);
    }

    default void writeRegion(IntRectangle rect, byte[] data, Point start, Point end)
    {
        writeRawData(rect, data, start, end);
    }

    default void writeRawData(IntRectangle rect, byte[] data, Point start, Point end)
    {
        emit(rect, data, start, end);
    }

    default void emit(IntRectangle rect, byte[] data, Point start, Point end)
    {
        write(rect, data, start, end);
    }
}
