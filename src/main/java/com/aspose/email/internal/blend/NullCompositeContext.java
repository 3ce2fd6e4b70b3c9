/*
 * A composite context whose compose writes nothing, so drawing through it leaves dstOut as it was.
 * The base constructor still reads the premultiplied hint.
 */
package com.aspose.email.internal.blend;

import java.awt.RenderingHints;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public final class NullCompositeContext extends BlendContextBase 
{
	public NullCompositeContext(ColorModel srcModel, ColorModel dstModel,
			RenderingHints hints) {
		super(srcModel, dstModel, hints);
	}
	@Override
	public final void compose(Raster src, Raster dstIn, WritableRaster dstOut) 
	{
		// do nothing for null composite
	}	

}
