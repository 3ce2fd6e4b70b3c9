/*
 * Combines a source raster with a destination raster pixel by pixel using a bitwise AND of their
 * ARGB colors, and writes the result into dstOut. compose walks the overlap of the two rasters'
 * bounds column by column. The inherited premultiplied flag chooses between two paths: a hard
 * opaque AND, or a path that blends the ANDed color over the destination with source-over
 * weighting. The color models and alphaThreshold also come from BlendContextBase.
 */
package com.aspose.email.internal.blend;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public final class AndBlendContext extends BlendContextBase 
{
	 public AndBlendContext(ColorModel srcModel, ColorModel dstModel, RenderingHints hints) 
	 {
         super(srcModel, dstModel, hints);
     }

     @Override
     public final void compose(Raster src, Raster dstIn, WritableRaster dstOut) 
     {

         // Only the overlap is visited; if the rasters do not intersect, the rectangle has no
         // positive size and both loops run zero times. The same (x, y) indexes src, dstIn and
         // dstOut, so dstOut must cover this area.
         Rectangle srcRect = src.getBounds().intersection(dstIn.getBounds());

         // One scratch buffer per model is allocated once and reused for every pixel. dstPixel is
         // also reused to encode the output, which works because the destination read has already
         // been turned into an int by getRGB.
         Object srcPixel = srcModel.getDataElements(0, null);
         Object dstPixel = dstModel.getDataElements(0, null);

         // Porter/Duff Over rule for non-premultiplied data
         float r, g, b, a;
         float d_a;
         float src_int_r, src_int_g, src_int_b, src_int_a;
         float dst_int_r, dst_int_g, dst_int_b, dst_int_a;

         int alpha;

         int srcXend = srcRect.x + srcRect.width;
         int srcYend = srcRect.y + srcRect.height;

         int d_color;
         if (premultiplied)
         {
             for (int x = srcRect.x; x < srcXend; x++) 
             {
                 for (int y = srcRect.y; y < srcYend; y++) 
                 {
                     int color = srcModel.getRGB(src.getDataElements(x, y, srcPixel));

                     d_color = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel));
                     // A destination of 0 (transparent black) would AND any source down to 0, so
                     // the source color is copied instead. Otherwise, for example, 0xFF80C0FF &
                     // 0xFF4080F0 gives 0xFF0080F0.
                     if (d_color == 0)
                     {
                         d_color = color;
                     }
                     else
                     {
                         d_color &= color;
                     }

                     // The alpha byte is forced to 0xFF, so this path writes every pixel in the
                     // overlap as opaque.
                     dstOut.setDataElements(x, y, dstModel.getDataElements(0xFF000000 | d_color, dstPixel));
                 }
             }
         }
         else
         {
             for (int x = srcRect.x; x < srcXend; x++) 
             {
                 for (int y = srcRect.y; y < srcYend; y++) 
                 {
                     int color;
                     // Source pixels with alpha 0 are skipped, and the matching dstOut pixel is
                     // not written.
                     if ((alpha = ((color = srcModel.getRGB(src.getDataElements(x, y,
                             srcPixel))) >>> 24)) != 0) {
                         int d_alpha;

                         // Destination alpha above alphaThreshold takes the AND-then-blend path; a
                         // destination alpha equal to or below it gets the alpha-only value below.
                         if ((d_alpha = (d_color = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel))) >>> 24) > alphaThreshold)
                         {
                             int and_color = d_color & color;

                             float coeff1, coeff2;

                             src_int_a = (float)alpha / 255;
                             a = src_int_a;
                             d_a = ((float)d_alpha) / 255;

                             src_int_r = (((float)(and_color >> 16 & 0xFF)) / 255) * a;
                             src_int_g = (((float)(and_color >> 8 & 0xFF)) / 255) * a;
                             src_int_b = (((float)(and_color & 0xFF)) / 255) * a;

                             dst_int_a = d_a;
                             a = dst_int_a;
                             dst_int_r = (((float)(d_color >> 16 & 0xFF)) / 255) * a;
                             dst_int_g = (((float)(d_color >> 8 & 0xFF)) / 255) * a;
                             dst_int_b = (((float)(d_color & 0xFF)) / 255) * a;

                             coeff2 = 1 - src_int_a;
                             coeff1 = 1;

                             // Source-over gives out = src + dst*(1 - srcAlpha). With source alpha
                             // 128 (0.502) over an opaque destination, a = 0.502 + 1*0.498 = 1.0.
                             // a cannot be 0 here because the source alpha is nonzero.
                             a = (src_int_a * coeff1) + dst_int_a * coeff2;

                             r = (src_int_r * coeff1) + dst_int_r * coeff2;
                             g = (src_int_g * coeff1) + dst_int_g * coeff2;
                             b = (src_int_b * coeff1) + dst_int_b * coeff2;
                             // Dividing by the combined alpha turns the weighted sums back into
                             // straight color; the clamps stop rounding error from pushing a
                             // channel past 1.
                             r /= a;
                             g /= a;
                             b /= a;
                             a = Math.min(1, a);
                             r = Math.min(1, r);
                             g = Math.min(1, g);
                             b = Math.min(1, b);

                             int d_a_int = Math.min(255, Math.round(a * 255.0f));
                             int d_r_int = Math.min(255, Math.round(r * 255.0f));
                             int d_g_int = Math.min(255, Math.round(g * 255.0f));
                             int d_b_int = Math.min(255, Math.round(b * 255.0f));
                             // Channels are packed as ARGB, each capped at 255 so no sum carries
                             // into the next byte.
                             int dstData = (d_a_int << 24) + (d_r_int << 16) + (d_g_int << 8) + (d_b_int << 0);
                             dstOut.setDataElements(x, y, dstModel.getDataElements(dstData, dstPixel));
                         }
                         else 
                         {
                             // The source RGB is averaged, inverted and scaled by source alpha to
                             // give a pixel with zero RGB and only an alpha value. For RGB
                             // (30,60,90) at alpha 255: the sum is 180, the average 60, and 255 -
                             // 60 = 195, giving 0xC3000000.
                             color = (color >> 16 & 0xFF) + (color >> 8 & 0xFF)
                                     + (color & 0xFF);

                             color = (255 - (color / 3));

                             color = (color * alpha) / 255;
                             color = color << 24;
                             dstOut.setDataElements(x, y, dstModel.getDataElements(color,
                                     dstPixel));
                         }
                     }
                 }
             }
         }
     }

}
