package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

/**
 * Converts pixels as its name tells (Kind0ToBits32); see KindConverter for the formats.
 */
public class Kind0ToBits32Converter extends KindConverter
{
    public Kind0ToBits32Converter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize);
    }
}
