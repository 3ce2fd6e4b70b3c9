package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

/**
 * Converts pixels as its name tells (Kind2Bits32ToKind0Bits16); see KindConverter for the formats.
 */
public class Kind2Bits32ToKind0Bits16Converter extends KindConverter
{
    public Kind2Bits32ToKind0Bits16Converter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize);
    }
}
