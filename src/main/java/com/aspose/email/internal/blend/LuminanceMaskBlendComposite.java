/*
 * Builds a luminance mask from the source and writes it into dstOut, pixel by pixel, over the
 * overlap of the source and destination rasters. Each pixel is read as packed ARGB through its
 * colour model, combined, and converted back through dstColorModel. Where the destination alpha is
 * above 25, the inverted source colour is ANDed with the destination colour. Otherwise the result
 * is black, with an alpha taken from the source's average brightness. The inherited premultiplied
 * flag selects the path: one skips source alpha below 128 and writes opaque results, the other
 * skips only fully transparent source pixels and alpha-blends.
 */
package com.aspose.email.internal.blend;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Holds no state of its own; the colour models and the premultiplied flag come from
 * BlendContextBase.
 */
public final class LuminanceMaskBlendComposite extends BlendContextBase {
	public LuminanceMaskBlendComposite(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
		super(srcColorModel, dstColorModel, hints);
	}

	@Override
	public final void compose(Raster src, Raster dstIn, WritableRaster dstOut) {
			// Only pixels inside both rasters are visited; if they don't overlap, the rectangle
			// has no area and the loops write nothing.
			Rectangle r = src.getBounds().intersection(dstIn.getBounds());
			// Scratch pixel buffers, passed to every getDataElements call in the loops below.
			Object srcPix = srcColorModel.getDataElements(0, null);
			Object dstPix = dstColorModel.getDataElements(0, null);
			int x2 = r.x + r.width;
			int y2 = r.y + r.height;

			if (premultiplied) {
				for (int x = r.x; x < x2; x++) {
					for (int y = r.y; y < y2; y++) {
						int rgb1 = srcColorModel.getRGB(src.getDataElements(x, y, srcPix));
						int a = rgb1 >>> 24;

						// Source pixels under half alpha are not written, so dstOut keeps whatever
						// it already holds there.
						if (a < 128) {
							continue;
						}
						int pix;
						int rgb = dstColorModel.getRGB(dstIn.getDataElements(x, y, dstPix));
						int a2 = rgb >>> 24;
						
						// A destination alpha above 25 of 255 counts as visible: the inverted
						// source masks its channels and the result is made opaque; e.g. source
						// 0xFF00FF00 over 0xFF808080 gives 0xFF800080.
						if (a2 > 25) {
							pix = (~rgb1 & rgb) | 0xff000000;
						} else {
							// nearly transparent destination: alpha taken from the source's average brightness
							int r2 = ((rgb1 >> 16) & 0xFF);
							int g2 = ((rgb1 >> 8) & 0xFF);
							int b2 = (((rgb1	) & 0xFF));
								
							int channelSum = r2 + g2 + b2;
							int brightness = channelSum / 3;
							
							int brightnessByte = (brightness & 0xFF);
							int invertedBrightness = ~brightnessByte;
							int invertedBrightnessByte = ((invertedBrightness) & 0xFF);
							// invertedBrightnessByte is 255 - brightness, so alphaBits holds brightness as alpha with
							// black colour; e.g. RGB 90,120,150 gives brightness = 120 and alpha 120.
							int alphaBits = ((255 - invertedBrightnessByte) << 24);
							
							pix = 0;
							pix |= alphaBits;
						}
						// Converts the packed ARGB back into the destination's pixel layout before
						// storing it.
						dstOut.setDataElements(x, y, dstColorModel.getDataElements(pix, dstPix));
					}
				}
			}
			else {

				for (int x = r.x; x < x2; x++) {
					for (int y = r.y; y < y2; y++) {
					
						int rgb1 = srcColorModel.getRGB(src.getDataElements(x, y, srcPix));
						int a = rgb1 >>> 24;

						// Only a fully transparent source pixel is skipped here, unlike the 128
						// cut-off above.
						if (a == 0) {
							continue;
						}

						int pix;
						int rgb = dstColorModel.getRGB(dstIn.getDataElements(x, y, dstPix));

						int a2 = rgb >>> 24;
						if (a2 > 25) {
							// The mask also overwrites rgb1's alpha bits, but the blend below
							// weights the masked colour by a, which was read earlier.
							rgb1 = ~rgb1 & rgb;

							float sa = a / 255.0f;
							float sr = ((rgb1 >> 16) & 0xff) / 255.0f * sa;
							float sg = ((rgb1 >> 8 ) & 0xff) / 255.0f * sa;
							float sb = ((rgb1      ) & 0xff) / 255.0f * sa;

							float da = a2 / 255.0f;
							float dr = ((rgb  >> 16) & 0xff) / 255.0f * da;
							float dg = ((rgb  >> 8 ) & 0xff) / 255.0f * da;
							float db = ((rgb       ) & 0xff) / 255.0f * da;

							float sta = 1 - sa;

							// Source-over in premultiplied floats; since sa is at most 1, dst_a is
							// at least da, which is above 25/255, so the divisions below never
							// divide by zero; e.g. a = 128 over an opaque destination gives dst_a
							// = 1 and a3 = 255.
							float dst_a = sa + da * sta;
							float dst_r = sr + dr * sta;
							float dst_g = sg + dg * sta;
							float dst_b = sb + db * sta;

							int a3 = Math.min(255, Math.round(dst_a * 255.0f));
							// Dividing by dst_a turns the premultiplied channels back into
							// straight colour; min caps any rounding above 255.
							int r3 = Math.min(255, Math.round(dst_r / dst_a * 255.0f));
							int g3 = Math.min(255, Math.round(dst_g / dst_a * 255.0f));
							int b3 = Math.min(255, Math.round(dst_b / dst_a * 255.0f));

							pix = (a3 << 24) + (r3 << 16) + (g3 << 8) + b3;
						}
						else {
							// nearly transparent destination: alpha from the source's average brightness, scaled by source alpha
							int r2 = ((rgb1 >> 16) & 0xFF);
							int g2 = ((rgb1 >> 8) & 0xFF);
							int b2 = (((rgb1	) & 0xFF));
								
							int channelSum = r2 + g2 + b2;
							int brightness = channelSum / 3;
							
							int brightnessByte = (brightness & 0xFF);
							int invertedBrightness = ~brightnessByte;
							int invertedBrightnessByte = ((invertedBrightness) & 0xFF);
							// Scales the brightness alpha by source alpha; e.g. brightness = 120 with a =
							// 128 gives 120 * 128 / 255 = 60.
							int alpha = (255 - invertedBrightnessByte) * a / 255;
							
							int pixel = 0;
							pix = pixel |= alpha << 24;
						}
							
						dstOut.setDataElements(x, y, dstColorModel.getDataElements(pix, dstPix));
					}
				}
			}
	}
}
