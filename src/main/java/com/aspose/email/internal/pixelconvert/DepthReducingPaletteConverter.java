package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging.DiffusionMatrix;

/**
 * Converts pixels as its name tells (DepthReducingPalette); see KindConverter for the formats. The palette is matched by nearest color.
 */
public class DepthReducingPaletteConverter extends KindConverter
{
    public DepthReducingPaletteConverter(int width, int sourceDepth, int sourceLineSize, ColorPalette sourcePalette, PixelFormat sourceFormat,
            IntRectangle bounds, int destinationLineSize, ColorPalette targetPalette, PixelFormat targetFormat, int algorithm,
            DiffusionMatrix diffusionMatrix, int fallbackIndex)
    {
        super(width, sourceDepth, sourceLineSize, sourceFormat, bounds, targetFormat, destinationLineSize, sourcePalette, targetPalette, fallbackIndex, null);
    }
}
