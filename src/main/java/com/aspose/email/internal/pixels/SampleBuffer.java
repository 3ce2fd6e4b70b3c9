package com.aspose.email.internal.pixels;

/**
 * The data elements (raster samples) of one image pixel, read or written one after another: next
 * returns the next stored sample; put replaces it.
 */
public interface SampleBuffer
{
    int next();

    void put(int value);
}
