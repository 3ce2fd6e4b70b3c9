package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

/**
 * Converts pixels as its name tells (Kind0ToKind0Bits16); see KindConverter for the formats.
 */
public class Kind0ToKind0Bits16Converter extends KindConverter
{
    public Kind0ToKind0Bits16Converter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize);
    }
}
