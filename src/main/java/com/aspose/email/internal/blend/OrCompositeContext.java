/*
 * Combines source and destination pixels with bitwise OR. compose walks the overlap of src and
 * dstIn, and the premultiplied flag chooses a path gated either on a source alpha of at least 128
 * or on any nonzero source alpha. In both paths, a destination whose alpha is above alphaThreshold
 * gets the OR result, written opaque or blended with source-over. A more transparent destination
 * instead gets a white pixel whose alpha comes from the source's average brightness.
 */
package com.aspose.email.internal.blend;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public final class OrCompositeContext extends BlendContextBase {
	public OrCompositeContext(ColorModel srcModel, ColorModel dstModel, RenderingHints hints) 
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

        // These are shared by both branches; r, g and b are integer channel values used for the
        // gray average.
        int color, d_color, alpha;

        int r, g, b;

        if (premultiplied)
        {
            for (int x = srcRect.x; x < srcXend; x++) 
            {
                for (int y = srcRect.y; y < srcYend; y++) 
                {
                    // A source alpha below 128 leaves dstOut unwritten.
                    if ((alpha = (color = srcModel.getRGB(src.getDataElements(x, y, srcPixel))) >>> 24) >= 128) 
                    {
                        int d_alpha;
                        // A destination alpha equal to alphaThreshold counts as transparent and
                        // takes the gray branch.
                        if ( (d_alpha = (d_color = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel))) >>> 24) > alphaThreshold)
                        {
                            // Example: 0xFF102030 | 0xFF0F0F0F = 0xFF1F2F3F; the next line forces
                            // full alpha either way.
                            color = color | d_color;

                            color = 0xFF000000 | color;
                        }
                        else 
                        {
                            // The source RGB is averaged, and the average becomes the alpha of a
                            // white pixel: RGB (30,60,90) averages 60, giving 0x3CFFFFFF.
                            r = (color >> 16 & 0xFF);
                            g = (color >> 8 & 0xFF);
                            b = (color & 0xFF);

                            color = r + g + b;

                            color /= 3;

                            color = 0xFFFFFF | (color << 24);
                        }

                        dstOut.setDataElements(x, y, dstModel.getDataElements(color,
                                dstPixel));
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


            for (int x = srcRect.x; x < srcXend; x++) 
            {
                for (int y = srcRect.y; y < srcYend; y++) 
                {

                    // A source alpha of 0 skips the pixel.
                    if ((alpha = ((color = srcModel.getRGB(src.getDataElements(x, y,
                            srcPixel))) >>> 24)) != 0) 
                    {
                        int d_alpha;

                        if ((d_alpha = (d_color = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel))) >>> 24) > alphaThreshold)
                        {
                            src_int_a = (float) alpha / 255;
                            a_f = src_int_a;
                            d_a = ((float) d_alpha) / 255;

                            // The OR replaces the source RGB, but the blend alpha still comes from
                            // the original source alpha.
                            color = color | d_color;



                            src_int_r = (((float) (color >> 16 & 0xFF)) / 255) * a_f;
                            src_int_g = (((float) (color >> 8 & 0xFF)) / 255) * a_f;
                            src_int_b = (((float) (color & 0xFF)) / 255) * a_f;

                            dst_int_a = d_a;
                            a_f = dst_int_a;
                            dst_int_r = (((float) (d_color >> 16 & 0xFF)) / 255) * a_f;
                            dst_int_g = (((float) (d_color >> 8 & 0xFF)) / 255) * a_f;
                            dst_int_b = (((float) (d_color & 0xFF)) / 255) * a_f;

                            float coeff1 = 1.0f - src_int_a, coeff2 = 1;

                            a_f = (src_int_a * coeff2) + dst_int_a * coeff1;

                            r_f = (src_int_r * coeff2) + dst_int_r * coeff1;
                            g_f = (src_int_g * coeff2) + dst_int_g * coeff1;
                            b_f = (src_int_b * coeff2) + dst_int_b * coeff1;

                            // a_f is nonzero because the source alpha is nonzero, so
                            // un-premultiplying here is defined.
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
                            // This is the same gray-to-alpha mapping, scaled by source alpha: an
                            // average of 60 at alpha 128 gives 60*128/255 = 30 by integer
                            // division, i.e. 0x1EFFFFFF. The shift binds before the OR.
                            r = (color >> 16 & 0xFF);
                            g = (color >> 8 & 0xFF);
                            b = (color & 0xFF);

                            color = r + g + b;

                            color /= 3;

                            color = 0xFFFFFF | (color * alpha /255) << 24;

                            dstOut.setDataElements(x, y, dstModel.getDataElements(color, dstPixel));
                        }

                    }
                }
            }
        }
    }

}
