package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

/**
 * Converts pixels as its name tells (Kind2Bits24ToKind2Bits32); see KindConverter for the formats.
 */
public class Kind2Bits24ToKind2Bits32Converter extends KindConverter
{
    public Kind2Bits24ToKind2Bits32Converter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize);
    }
}
