package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

/**
 * Converts pixels as its name tells (PaletteToKind2); see KindConverter for the formats. The palette is matched by nearest color.
 */
public class PaletteToKind2Converter extends KindConverter
{
    public PaletteToKind2Converter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize, ColorPalette sourcePalette)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize, sourcePalette, null, 0, null);
    }
}
