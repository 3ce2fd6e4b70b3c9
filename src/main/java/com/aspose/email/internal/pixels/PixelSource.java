package com.aspose.email.internal.pixels;

import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging.FrameSink;

/**
 * A source of pixels: tells whether its raw (packed) data can be read directly and in what
 * layout, loads ARGB pixels of a region into a consumer and loads raw data of a region into a
 * sink.
 * <p>
 * The implementations name each of the four members differently ({@code isRawDataAvailable},
 * {@code isDirect}, ...; {@code loadPartialPixels}, {@code readPixels}, ...). Within each group
 * every name forwards to the next one until it reaches the one that the implementation overrides.
 */
public interface PixelSource
{
    default boolean isRawDataAvailable()
    {
        return isDirect();
    }

    default boolean isDirect()
    {
        return supportsRaster();
    }

    default boolean supportsRaster()
    {
        return isTiled();
    }

    default boolean isTiled()
    {
        return hasRawData();
    }

    default boolean hasRawData()
    {
        return isRawDataAvailable();
    }

    default ColorModelInfo getRawDataSettings()
    {
        return getColorModel();
    }

    default ColorModelInfo getColorModel()
    {
        return getRawColorModel();
    }

    default ColorModelInfo getRawColorModel()
    {
        return getRawDataSettings();
    }

    default void loadPartialPixels(IntRectangle area, IntPixelConsumer consumer)
    {
        readPixels(area, consumer);
    }

    default void readPixels(IntRectangle area, IntPixelConsumer consumer)
    {
        loadPixels(area, consumer);
    }

    default void loadPixels(IntRectangle area, IntPixelConsumer consumer)
    {
        readRows(area, consumer);
    }

    default void readRows(IntRectangle area, IntPixelConsumer consumer)
    {
        loadTile(area, consumer);
    }

    default void loadTile(IntRectangle area, IntPixelConsumer consumer)
    {
        attachSource(area, consumer);
    }

    default void attachSource(IntRectangle area, IntPixelConsumer consumer)
    {
        loadPartialPixels(area, consumer);
    }

    default void loadRawData(IntRectangle area, ColorModelInfo settings, FrameSink sink)
    {
        readRawPixels(area, settings, sink);
    }

    default void readRawPixels(IntRectangle area, ColorModelInfo settings, FrameSink sink)
    {
        readRegion(area, settings, sink);
    }

    default void readRegion(IntRectangle area, ColorModelInfo settings, FrameSink sink)
    {
        readRegionTo(area, settings, sink);
    }

    default void readRegionTo(IntRectangle area, ColorModelInfo settings, FrameSink sink)
    {
        loadRawData(area, settings, sink);
    }
}
