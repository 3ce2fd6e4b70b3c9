/*
 * Where the source has nonzero alpha, blends the bitwise complement of the destination color over
 * the destination, weighted by source alpha, so covered areas show the inverse of what lies
 * beneath. Only the source alpha is read; its color is not. compose has no premultiplied branch
 * and no alphaThreshold test.
 */
package com.aspose.email.internal.blend;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public final class InvertedOverContext extends BlendContextBase 
{
    public InvertedOverContext(ColorModel srcModel, ColorModel dstModel, RenderingHints hints)
    {
        super(srcModel, dstModel, hints);
    }

    @Override
    public final void compose(Raster src, Raster dstIn, WritableRaster dstOut)
    {
        Rectangle srcRect = src.getBounds().intersection(dstIn.getBounds());

        Object srcPixel = srcModel.getDataElements(0, null);
        Object dstPixel = dstModel.getDataElements(0, null);
        
        int srcXend = srcRect.x + srcRect.width;
        int srcYend = srcRect.y + srcRect.height;
        
        int alpha;
        
        // Porter/Duff inverted Over rule for non-premultiplied data
        float r, g, b, a;
        float d_a;
        float src_int_r, src_int_g, src_int_b, src_int_a;
        float dst_int_r, dst_int_g, dst_int_b, dst_int_a;
        int d_color;

        for (int x = srcRect.x; x < srcXend; x++)
        {
            for (int y = srcRect.y; y < srcYend; y++)
            {
                // Zero-coverage pixels are skipped before the destination is read, so dstOut is
                // left untouched there.
                if ((alpha = srcModel.getRGB(src.getDataElements(x, y, srcPixel)) >>> 24) == 0)
                {
                    continue;
                }

                int dstColor = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel));

                // The complement serves as the blend's source color. Its alpha byte is inverted
                // too, but only its RGB bytes are read; the real destination alpha comes from
                // dstColor.
                d_color = ~dstColor;

                int d_alpha = dstColor >>> 24;

                src_int_a = (float)alpha / 255;
                a = src_int_a;
                d_a = ((float)d_alpha) / 255;

                src_int_r = (((float)(d_color >> 16 & 0xFF)) / 255) * a;
                src_int_g = (((float)(d_color >> 8 & 0xFF)) / 255) * a;
                src_int_b = (((float)(d_color & 0xFF)) / 255) * a;

                dst_int_a = d_a;
                a = dst_int_a;
                dst_int_r = (((float)(dstColor >> 16 & 0xFF)) / 255) * a;
                dst_int_g = (((float)(dstColor >> 8 & 0xFF)) / 255) * a;
                dst_int_b = (((float)(dstColor & 0xFF)) / 255) * a;

                float coeff1 = ((float)1.0) - src_int_a, coeff2 = 1;

                // Example: with source alpha 255 over 0xFF204080, the result is the pure
                // complement 0xFFDFBF7F; lower alpha mixes the result toward the original
                // destination.
                a = (src_int_a * coeff2) + dst_int_a * coeff1;

                r = (src_int_r * coeff2) + dst_int_r * coeff1;
                g = (src_int_g * coeff2) + dst_int_g * coeff1;
                b = (src_int_b * coeff2) + dst_int_b * coeff1;
                r /= a;
                g /= a;
                b /= a;
                a = Math.min(1, a);
                r = Math.min(1, r);
                g = Math.min(1, g);
                b = Math.min(1, b);

                // Each channel is capped at 255 so it cannot spill into its neighbour when packed.
                int d_a_int = Math.min(255, Math.round(a * 255));
                int d_r_int = Math.min(255, Math.round(r * 255));
                int d_g_int = Math.min(255, Math.round(g * 255));
                int d_b_int = Math.min(255, Math.round(b * 255));
                int dstData = (d_a_int << 24) + (d_r_int << 16) + (d_g_int << 8) + (d_b_int);
                dstOut.setDataElements(x, y, dstModel.getDataElements(dstData, dstPixel));
            }
        }
    }

}
