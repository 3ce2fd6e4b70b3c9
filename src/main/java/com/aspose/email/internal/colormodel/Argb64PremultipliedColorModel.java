/*
 * Same 64-bit ARGB layout flagged premultiplied; coerceData returns this model without changing
 * raster samples.
 */
package com.aspose.email.internal.colormodel;

import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;

public class Argb64PremultipliedColorModel extends Argb64ColorModel
{
	public Argb64PremultipliedColorModel()
	{
		super(true);
	}

	public ColorModel coerceData(WritableRaster raster, boolean isAlphaPremultiplied)
	{
		return this;
	}
}
