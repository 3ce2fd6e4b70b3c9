/*
 * Wraps another CompositeContext so that semi-transparent source pixels are blended on linearised
 * colour values. compose copies the source and destination into scratch rasters, running each
 * pixel whose source alpha is below 255 through GammaTable.toLinear. It then lets the wrapped
 * context compose the scratch pair into the result, and converts those same pixels back with
 * GammaTable.toSrgb. Pixels with a fully opaque source pass through both steps unchanged.
 */
package com.aspose.email.internal.composite;

import java.awt.CompositeContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.util.HashMap;
import java.util.Map;

/// <summary>
/// Gamma composite context class
/// </summary>
class GammaCompositeContext implements CompositeContext
{
    private CompositeContext baseContext;
    private ColorModel sourceModel;
    private ColorModel destinationModel;
    private RenderingHints renderingHints;

    public GammaCompositeContext(CompositeContext baseContext, ColorModel sourceModel,
                                 ColorModel destinationModel, RenderingHints renderingHints)
    {
        this.baseContext = baseContext;
        this.sourceModel = sourceModel;
        this.destinationModel = destinationModel;
        this.renderingHints = renderingHints;
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void compose(Raster source, Raster destination, WritableRaster result)
    {
        // The scratch copies leave the caller's source and destination untouched; every pixel in
        // the region is written to them, converted or not.
        WritableRaster ls = source.createCompatibleWritableRaster();
        WritableRaster ld = destination.createCompatibleWritableRaster();

        // Only the overlap of the two scratch rasters is processed.
        Rectangle roi = ls.getBounds().intersection(ld.getBounds());

        // Allocates one pixel buffer per colour model, reused for every read and write below.
        Object srcPixels = sourceModel.getDataElements(0, null);
        Object dstPixels = destinationModel.getDataElements(0, null);

        int maxX = (roi.x + roi.width);
        int maxY = (roi.y + roi.height);
        int w = (maxX - roi.x);
        int h = (maxY - roi.y);
        Map<Integer, Boolean> transparent = new HashMap<Integer, Boolean>();

        for (int x = roi.x; x < maxX; x++)
        {
            for (int y = roi.y; y < maxY; y++)
            {
                int srgb = sourceModel.getRGB(source.getDataElements(x, y, srcPixels));
                int drgb = destinationModel
                        .getRGB(destination.getDataElements(x, y, dstPixels));

                int a;
                // Opaque source pixels are recorded under the key x + y * w and stay in sRGB, and
                // the destination pixel under them is not converted either.
                if ((a = srgb >>> 24) != 255)
                {
                    srgb = GammaTable.toLinear.applyLookup(srgb);
                    drgb = GammaTable.toLinear.applyLookup(drgb);
                }
                else
                {
                    transparent.put(x + y * w, true);
                }

                ls.setDataElements(x, y, sourceModel.getDataElements(srgb, srcPixels));
                ld.setDataElements(x, y, destinationModel.getDataElements(drgb, dstPixels));
            }
        }

        baseContext.compose(ls, ld, result);

        // If every pixel was recorded as opaque, the result holds no linear values and needs no
        // conversion back.
        if (transparent.size() == w * h)
        {
            return;
        }

        for (int x = roi.x; x < maxX; x++)
        {
            for (int y = roi.y; y < maxY; y++)
            {
                // Only pixels converted to linear in the first pass are converted back, reading
                // them from the composed result.
                if (!transparent.containsKey(x + y * w))
                {
                    int drgb = destinationModel.getRGB(result.getDataElements(x, y, dstPixels));
                    int srgb = GammaTable.toSrgb.applyLookup(drgb);
                    result.setDataElements(x, y, destinationModel.getDataElements(srgb, dstPixels));
                }
            }
        }
    }
}
