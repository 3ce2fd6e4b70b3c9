package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging.DiffusionMatrix;

/**
 * Converts pixels as its name tells (EqualDepthPalette); see KindConverter for the formats. The palette is matched by nearest color.
 */
public class EqualDepthPaletteConverter extends KindConverter
{
    public EqualDepthPaletteConverter(int width, int sourceDepth, int sourceLineSize, ColorPalette sourcePalette, PixelFormat sourceFormat,
            IntRectangle bounds, int destinationLineSize, ColorPalette targetPalette, int algorithm,
            DiffusionMatrix diffusionMatrix, int fallbackIndex)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, sourceFormat, destinationLineSize, sourcePalette, targetPalette, fallbackIndex, null);
    }
}
