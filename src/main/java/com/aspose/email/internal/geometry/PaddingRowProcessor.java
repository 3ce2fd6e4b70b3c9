package com.aspose.email.internal.geometry;

import com.aspose.email.internal.pixels.IntPixelConsumer;

/**
 * The PaddedPixelSource of the image encoders: rows reach the processor with the image's
 * transparent colour replaced by its padding colour.
 */
public class PaddingRowProcessor extends PaddedPixelSource
{
    public PaddingRowProcessor(int transparentColor, int paddingColor, IntPixelConsumer processor)
    {
        super(transparentColor, paddingColor, processor);
    }
}
