package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

/**
 * Converts pixels as its name tells (Kind1Bits32ToKind0); see KindConverter for the formats.
 */
public class Kind1Bits32ToKind0Converter extends KindConverter
{
    public Kind1Bits32ToKind0Converter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize);
    }
}
