/*
 * Blending context that writes the bitwise NOR of the source and destination colors over the
 * overlap of the two rasters' bounds. With the inherited premultiplied flag set, sources with
 * alpha 128 or more replace the destination with the opaque NOR result. Otherwise, the NOR color
 * of each non-transparent source pixel is blended source-over onto the destination using the
 * source's alpha.
 */
package com.aspose.email.internal.blend;

import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public final class NorBlendComposite extends BlendContextBase {
	public NorBlendComposite(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints) {
		super(srcColorModel, dstColorModel, hints);
	}

	@Override
	public final void compose(Raster src, Raster dstIn, WritableRaster dstOut) {
			Rectangle r = src.getBounds().intersection(dstIn.getBounds());
			Object srcPix = srcColorModel.getDataElements(0, null);
			Object dstPix = dstColorModel.getDataElements(0, null);
			int x2 = r.x + r.width;
			int y2 = r.y + r.height;

			if (premultiplied) {
				for (int x = r.x; x < x2; x++) {
					for (int y = r.y; y < y2; y++) {
						int rgb1 = srcColorModel.getRGB(src.getDataElements(x, y, srcPix));
						int a = rgb1 >>> 24;

						// Lower alphas count as uncovered, and those dstOut pixels are not
						// written. Example: red 0xFFFF0000 over blue 0xFF0000FF ORs to 0xFFFF00FF,
						// which inverts to 0x0000FF00 and is written as opaque green 0xFF00FF00.
						if (a >= 128) {
							int rgb = dstColorModel.getRGB(dstIn.getDataElements(x, y, dstPix));
							rgb1 = ~(rgb1 | rgb);
							dstOut.setDataElements(x, y, dstColorModel.getDataElements(rgb1 | 0xff000000, dstPix));
						}
					}
				}
			}
			else {

				for (int x = r.x; x < x2; x++) {
					for (int y = r.y; y < y2; y++) {
					
						int rgb1 = srcColorModel.getRGB(src.getDataElements(x, y, srcPix));
						int a = rgb1 >>> 24;

						if (a == 0) {
							continue;
						}

						int rgb = dstColorModel.getRGB(dstIn.getDataElements(x, y, dstPix));
						// The inversion clears the alpha bits of rgb1, so the saved alpha a, not
						// rgb1, weights the blend below.
						rgb1 = ~(rgb1 | rgb);
						int a2 = rgb >>> 24;

						float sa = a / 255.0f;
						float sr = ((rgb1 >> 16) & 0xff) / 255.0f * sa;
						float sg = ((rgb1 >> 8 ) & 0xff) / 255.0f * sa;
						float sb = ((rgb1      ) & 0xff) / 255.0f * sa;

						float da = a2 / 255.0f;
						float dr = ((rgb  >> 16) & 0xff) / 255.0f * da;
						float dg = ((rgb  >> 8 ) & 0xff) / 255.0f * da;
						float db = ((rgb       ) & 0xff) / 255.0f * da;

						float sta = 1 - sa;

						float dst_a = sa + da * sta;
						float dst_r = sr + dr * sta;
						float dst_g = sg + dg * sta;
						float dst_b = sb + db * sta;

						// dst_a is at least sa, which is positive because a is nonzero, so the
						// color divisions cannot divide by zero; each result is clamped to 255.
						int a3 = Math.min(255, Math.round(dst_a * 255.0f));
						int r3 = Math.min(255, Math.round(dst_r / dst_a * 255.0f));
						int g3 = Math.min(255, Math.round(dst_g / dst_a * 255.0f));
						int b3 = Math.min(255, Math.round(dst_b / dst_a * 255.0f));

						dstOut.setDataElements(x, y, dstColorModel.getDataElements((a3 << 24) + (r3 << 16) + (g3 << 8) + b3, dstPix));
					}
				}
			}
	}
}
