package com.aspose.email.internal.pixels;

/**
 * Receives the data elements (raster samples) of one image pixel, one after another.
 */
public interface PixelSink
{
    void writePixel(int sample);
}
