/*
 * Paints a fixed ARGB color over the destination, using each source pixel's alpha as coverage, so
 * the source raster supplies only a mask. The constructor stores the color. compose walks the
 * overlap of src and dstIn and applies source-over to each pixel with nonzero source alpha; it has
 * no premultiplied or threshold branch.
 */
package com.aspose.email.internal.blend;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public final class ColorOverContext extends BlendContextBase {
	 /**
	  * Only the RGB bytes of this color are used; its alpha byte is ignored, and coverage comes
	  * from the source raster.
	  */
	 private int color;
	 public ColorOverContext(int color, ColorModel srcModel, ColorModel dstModel, RenderingHints hints) 
	 {
         super(srcModel, dstModel, hints);
         this.color = color;
     }

     @Override
     public final void compose(Raster src, Raster dstIn, WritableRaster dstOut) 
     {

         Rectangle srcRect = src.getBounds().intersection(dstIn.getBounds());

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

         for (int x = srcRect.x; x < srcXend; x++) 
         {
             for (int y = srcRect.y; y < srcYend; y++) 
             {
                 // A source alpha of 0 means no coverage, so the destination pixel is left
                 // unwritten.
                 if ((alpha = (srcModel.getRGB(src.getDataElements(x, y, srcPixel)) >>> 24)) != 0) 
                 {
                     int d_color = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel));

                     // This local copy shadows the field of the same name.
                     int color = this.color;
                     int d_alpha = d_color >>> 24;

                     float coeff1, coeff2;

                     src_int_a = (float)alpha / 255;
                     a = src_int_a;
                     d_a = ((float)d_alpha) / 255;

                     src_int_r = (((float)(color >> 16 & 0xFF)) / 255) * a;
                     src_int_g = (((float)(color >> 8 & 0xFF)) / 255) * a;
                     src_int_b = (((float)(color & 0xFF)) / 255) * a;

                     dst_int_a = d_a;
                     a = dst_int_a;
                     dst_int_r = (((float)(d_color >> 16 & 0xFF)) / 255) * a;
                     dst_int_g = (((float)(d_color >> 8 & 0xFF)) / 255) * a;
                     dst_int_b = (((float)(d_color & 0xFF)) / 255) * a;

                     coeff2 = 1 - src_int_a;
                     coeff1 = 1;

                     // Example: painting 0x0000FF with source alpha 255 gives a = 1 + dstA*0 = 1
                     // and pure opaque blue.
                     a = (src_int_a * coeff1) + dst_int_a * coeff2;

                     r = (src_int_r * coeff1) + dst_int_r * coeff2;
                     g = (src_int_g * coeff1) + dst_int_g * coeff2;
                     b = (src_int_b * coeff1) + dst_int_b * coeff2;
                     // a is nonzero because the source alpha is nonzero, so dividing by it safely
                     // converts back to straight color before the values are clamped and scaled to
                     // 0..255.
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
                     int dstData = (d_a_int << 24) + (d_r_int << 16) + (d_g_int << 8) + (d_b_int << 0);
                     dstOut.setDataElements(x, y, dstModel.getDataElements(dstData, dstPixel));
                 }
             }
         }
     }
}
