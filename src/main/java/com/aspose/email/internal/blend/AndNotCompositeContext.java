/*
 * Combines source and destination pixels with the bitwise rule source AND NOT destination, which
 * clears every source color bit that is set in the destination. compose visits the overlap of the
 * two rasters column by column. The inherited premultiplied flag chooses between an opaque hard
 * write gated on a source alpha of at least 128, and a blend of the masked color over the
 * destination weighted by source alpha.
 */
package com.aspose.email.internal.blend;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public final class AndNotCompositeContext extends BlendContextBase {
	  public AndNotCompositeContext(ColorModel srcModel, ColorModel dstModel, RenderingHints hints) 
	  {
          super(srcModel, dstModel, hints);
      }

      @Override
      public final void compose(Raster src, Raster dstIn, WritableRaster dstOut) 
      {

          // The overlap rectangle bounds both loops; with no overlap it has no positive size and
          // nothing is written.
          Rectangle srcRect = src.getBounds().intersection(dstIn.getBounds());

          Object srcPixel = srcModel.getDataElements(0, null);
          Object dstPixel = dstModel.getDataElements(0, null);
          
          int srcXend = srcRect.x + srcRect.width;
          int srcYend = srcRect.y + srcRect.height;

          if (premultiplied)
          {
              for (int x = srcRect.x; x < srcXend; x++) 
              {
                  for (int y = srcRect.y; y < srcYend; y++) 
                  {

                      int color = srcModel.getRGB(src.getDataElements(x, y, srcPixel));
                      int alpha = color >>> 24;

                      // Pixels whose source alpha is below 128 are left unwritten in dstOut.
                      if (alpha >= 128) 
                      {
                          int d_color = dstModel.getRGB(dstIn.getDataElements(x, y, dstPixel));

                          // Example: 0xFFF0F0F0 & ~0xFF0F00FF = 0x00F0F000; OR-ing with 0xFF000000
                          // below makes it the opaque 0xFFF0F000.
                          color = color & ~d_color;

                          dstOut.setDataElements(x, y, dstModel.getDataElements(0xFF000000 | color, dstPixel));
                      }
                  }
              }
          }
          else
          {
              int alpha;

              // Porter/Duff Over rule for non-premultiplied data
              float r, g, b;
              float d_a;
              float src_int_r, src_int_g, src_int_b, src_int_a;
              float dst_int_r, dst_int_g, dst_int_b, dst_int_a;
              int color, d_color;



              for (int x = srcRect.x; x < srcXend; x++) 
              {
                  for (int y = srcRect.y; y < srcYend; y++) 
                  {

                      // This path has no alphaThreshold test, so any nonzero source alpha is
                      // blended, even over a fully transparent destination.
                      if ((alpha = ((color = srcModel.getRGB(src.getDataElements(x, y,
                              srcPixel))) >>> 24)) != 0) {

                          d_color = dstModel.getRGB(dstIn.getDataElements(x, y,
                                  dstPixel));
                          int d_alpha = d_color >>> 24;
                          src_int_a = (float) alpha / 255;
                          float a = src_int_a;
                          d_a = ((float) d_alpha) / 255;

                          // The mask also clears the alpha byte, but only the RGB bytes are read
                          // afterwards; the blend alpha still comes from the original source
                          // alpha.
                          color = color & ~d_color;



                          src_int_r = (((float) (color >> 16 & 0xFF)) / 255) * a;
                          src_int_g = (((float) (color >> 8 & 0xFF)) / 255) * a;
                          src_int_b = (((float) (color & 0xFF)) / 255) * a;

                          dst_int_a = d_a;
                          a = dst_int_a;
                          dst_int_r = (((float) (d_color >> 16 & 0xFF)) / 255) * a;
                          dst_int_g = (((float) (d_color >> 8 & 0xFF)) / 255) * a;
                          dst_int_b = (((float) (d_color & 0xFF)) / 255) * a;

                          // Here coeff1 is the destination weight (1 - source alpha) and coeff2 is
                          // the source weight of 1.
                          float coeff1 = 1.0f - src_int_a, coeff2 = 1;

                          a = (src_int_a * coeff2) + dst_int_a * coeff1;

                          r = (src_int_r * coeff2) + dst_int_r * coeff1;
                          g = (src_int_g * coeff2) + dst_int_g * coeff1;
                          b = (src_int_b * coeff2) + dst_int_b * coeff1;

                          // Dividing by the combined alpha returns straight color; a is at least
                          // the nonzero source alpha, so the division is defined.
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
                          int dstData = (d_a_int << 24) + (d_r_int << 16)
                                  + (d_g_int << 8) + (d_b_int << 0);
                          dstOut.setDataElements(x, y, dstModel.getDataElements(dstData, dstPixel));

                      }
                  }
              }
          }
      }

}
