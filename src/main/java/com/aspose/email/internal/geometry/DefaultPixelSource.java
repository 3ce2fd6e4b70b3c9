/*
 * Default pixel source of an image that hands pixel and raw-data requests back to its owning
 * image's readers, and describes raw data as 32 bits per pixel.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.pixels.PixelSource;

class DefaultPixelSource implements PixelSource
{
    private final ImageBase owner;

    public DefaultPixelSource(ImageBase owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean isRawDataAvailable()
    {
        return true;
    }

    @Override
    public ColorModelInfo getRawDataSettings()
    {
        ColorModelInfo settings = new ColorModelInfo();
        settings.setPixelFormat(PixelFormat.rgb32Bpp());
        // Each row holds four bytes per pixel, so the line size is the width shifted left by two;
        // a 100-pixel-wide image gives 400 bytes.
        settings.setLineSize((owner.getWidth() << 2));

        return settings;
    }

    @Override
    public void loadPartialPixels(IntRectangle area, IntPixelConsumer consumer)
    {
        // The area is copied so the owner's reader cannot change the caller's rectangle.
        owner.readPixels(area.copy(), consumer);
    }

    @Override
    public void loadRawData(IntRectangle area, ColorModelInfo settings, FrameSink sink)
    {
        owner.readRawPixels(area.copy(), sink, settings);
    }
}
