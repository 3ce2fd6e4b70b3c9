/*
 * Combines source and destination with source OR NOT destination, which sets every color bit that
 * is clear in the destination. compose walks the overlap of src and dstIn, and the premultiplied
 * flag chooses a path gated on a source alpha of at least 128 or on any nonzero source alpha. Each
 * path then splits on whether the destination alpha exceeds alphaThreshold. Above it, the combined
 * color is written opaque or blended with source-over; at or below it, a fallback pixel built from
 * the source brightness is written.
 */
package com.aspose.email.internal.blend;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public final class OrNotCompositeContext extends BlendContextBase {
    public OrNotCompositeContext(ColorModel srcModel, ColorModel dstModel, RenderingHints hints) 
    {
        super(srcModel, dstModel, hints);
    }

    @Override
    public final void compose(Raster src, Raster dstIn, WritableRaster dstOut) 
    {

        Rectangle srcRect = src.getBounds().intersection(dstIn.getBounds());

        Object srcPixel = srcModel.getDataElements(0, null);
        Object dstPixel = dstModel.getDataElements(0, null);

        int alpha;

        
        int srcXend = srcRect.x + srcRect.width;
        int srcYend = srcRect.y + srcRect.height;

        int r, g, b;

        if (premultiplied)
        {
            for (int x = srcRect.x; x < srcXend; x++) 
            {
                for (int y = srcRect.y; y < srcYend; y++) 
                {
                    int color;

                    // A source alpha below 128 leaves the pixel unwritten.
                    if ((alpha = (color = srcModel.getRGB(src.getDataElements(x, y, srcPixel))) >>> 24) >= 128) 
                    {
                        int d_color;
                        int d_alpha;

                        // A destination alpha at or below alphaThreshold takes the fallback
                        // branch.
                        if ((d_alpha = (d_color = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel))) >>> 24) > alphaThreshold)
                        {
                            // Example: 0xFF102030 | ~0xFFF0F0F0 = 0xFF102030 | 0x000F0F0F =
                            // 0xFF1F2F3F, which is then made opaque.
                            color = color | ~d_color;

                            dstOut.setDataElements(x, y, dstModel.getDataElements(0xFF000000 | color, dstPixel));
                        }
                        else 
                        {
                            // The gray average is first placed in the alpha byte over white RGB.
                            // However, OR-ing with 0xFF000000 in the write sets every alpha bit,
                            // so this branch writes 0xFFFFFFFF whatever the average is.
                            r = (color >> 16 & 0xFF);
                            g = (color >> 8 & 0xFF);
                            b = (color & 0xFF);

                            color = r + g + b;

                            color /= 3;

                            color = 0xFFFFFF | (color << 24);

                            dstOut.setDataElements(x, y, dstModel.getDataElements(color | 0xFF000000, dstPixel));
                        }


                    }
                }
            }
        }
        else
        {
            // Porter/Duff Over rule for non-premultiplied data
            float r_f, g_f, b_f, a_f;
            float d_a;
            float src_int_r, src_int_g, src_int_b, src_int_a;
            float dst_int_r, dst_int_g, dst_int_b, dst_int_a;
            int color;
            int d_color;


            for (int x = srcRect.x; x < srcXend; x++) 
            {
                for (int y = srcRect.y; y < srcYend; y++) 
                {

                    // A source alpha of 0 skips the pixel and leaves dstOut unwritten.
                    if ((alpha = ((color = srcModel.getRGB(src.getDataElements(x, y,
                            srcPixel))) >>> 24)) != 0) {
                        int d_alpha;

                        if ((d_alpha = (d_color = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel))) >>> 24) > alphaThreshold)
                        {
                            src_int_a = (float) alpha / 255;
                            a_f = src_int_a;
                            d_a = ((float) d_alpha) / 255;

                            // Only the RGB bytes of the combined color feed the blend; alpha comes
                            // from the original source alpha.
                            color = color | ~d_color;



                            src_int_r = (((float) (color >> 16 & 0xFF)) / 255) * a_f;
                            src_int_g = (((float) (color >> 8 & 0xFF)) / 255) * a_f;
                            src_int_b = (((float) (color & 0xFF)) / 255) * a_f;

                            dst_int_a = d_a;
                            a_f = dst_int_a;
                            dst_int_r = (((float) (d_color >> 16 & 0xFF)) / 255) * a_f;
                            dst_int_g = (((float) (d_color >> 8 & 0xFF)) / 255) * a_f;
                            dst_int_b = (((float) (d_color & 0xFF)) / 255) * a_f;

                            // coeff1 weights the destination by 1 - source alpha and coeff2 keeps
                            // the source at full weight, so a_f = srcA + dstA*(1 - srcA).
                            float coeff1 = 1.0f - src_int_a, coeff2 = 1;

                            a_f = (src_int_a * coeff2) + dst_int_a * coeff1;

                            r_f = (src_int_r * coeff2) + dst_int_r * coeff1;
                            g_f = (src_int_g * coeff2) + dst_int_g * coeff1;
                            b_f = (src_int_b * coeff2) + dst_int_b * coeff1;

                            // A nonzero source alpha keeps a_f above zero, so this division back
                            // to straight color is defined.
                            r_f /= a_f;
                            g_f /= a_f;
                            b_f /= a_f;

                            a_f = Math.min(1, a_f);
                            r_f = Math.min(1, r_f);
                            g_f = Math.min(1, g_f);
                            b_f = Math.min(1, b_f);

                            int d_a_int = Math.min(255, Math.round(a_f * 255.0f));
                            int d_r_int = Math.min(255, Math.round(r_f * 255.0f));
                            int d_g_int = Math.min(255, Math.round(g_f * 255.0f));
                            int d_b_int = Math.min(255, Math.round(b_f * 255.0f));
                            int dstData = (d_a_int << 24) + (d_r_int << 16)
                                    + (d_g_int << 8) + (d_b_int << 0);
                            dstOut.setDataElements(x, y, dstModel.getDataElements(dstData, dstPixel));
                        }
                        else 
                        {
                            // Here the gray average is scaled by source alpha and kept as the
                            // alpha of a white pixel. RGB (30,60,90) at alpha 255 gives
                            // 0x3CFFFFFF; at alpha 128 it gives 60*128/255 = 30, i.e. 0x1EFFFFFF.
                            r = (color >> 16 & 0xFF);
                            g = (color >> 8 & 0xFF);
                            b = (color & 0xFF);

                            color = r + g + b;

                            color /= 3;

                            color = 0xFFFFFF | (color * alpha / 255) << 24;

                            dstOut.setDataElements(x, y, dstModel.getDataElements(color, dstPixel));
                        }

                    }
                }
            }
        }
    }

}
