package com.aspose.email.internal.colors;

import com.aspose.email.internal.geometry.PixelFormat;

/**
 * A user-supplied mapping from palette indices of one indexed pixel format to palette indices of
 * another, used when indexed pixels are converted without going through colors.
 */
public interface IndexedConverter
{
    /**
     * Fills map so that map[i] is the target index for source index i. The map has one entry for
     * every index the source format can hold; each value is read unsigned and must be below the
     * target's entry count.
     */
    void convertIndices(byte[] map, PixelFormat sourceFormat, PixelFormat targetFormat);
}
