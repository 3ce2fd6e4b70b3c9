package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;

/**
 * Converts pixels as its name tells (Kind3ToPalette); see KindConverter for the formats. The palette is matched by nearest color.
 */
public class Kind3ToPaletteConverter extends KindConverter
{
    public Kind3ToPaletteConverter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int destinationLineSize, ColorPalette targetPalette, int fallbackIndex)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize, null, targetPalette, fallbackIndex, null);
    }
}
