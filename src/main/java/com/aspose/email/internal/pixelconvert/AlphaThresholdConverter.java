/*
 * Sets up a KindConverter for alpha-threshold conversion, passing it the dimensions, the line
 * sizes, both formats and the threshold table.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.AlphaThresholdTable;

/**
 * Converts pixels as its name tells (AlphaThreshold); see KindConverter for the formats.
 */
public class AlphaThresholdConverter extends KindConverter
{
    public AlphaThresholdConverter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize, AlphaThresholdTable alphaThreshold)
    {
        // No palettes are used here, so both are null and the fallback index is 0.
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize, null, null, 0, alphaThreshold);
    }
}
