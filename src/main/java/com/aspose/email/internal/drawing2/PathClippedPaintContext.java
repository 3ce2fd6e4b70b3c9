/*
 * Wraps a paint context so that only pixels inside a path get its colours, while every other pixel
 * keeps the blank value of a freshly created raster; getRaster works pixel by pixel and reuses its
 * rasters between calls.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.graphics.GraphicsPath;

import java.awt.PaintContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/***
 * Clipped paint.
 */
class PathClippedPaintContext implements PaintContext
{
	private GraphicsPath clip;
	private PaintContext paintContext;
	private Object pixelData;
	private WritableRaster raster;
	private WritableRaster scratchRaster;

	PathClippedPaintContext(GraphicsPath clip, PaintContext paintContext)
	{
		this.clip = clip;
		this.paintContext = paintContext;
	}

	@Override
	public void dispose()
	{
		paintContext.dispose();
		pixelData = null;
		raster = null;
		scratchRaster = null;
	}

	@Override
	public ColorModel getColorModel()
	{
		return paintContext.getColorModel();
	}

	@Override
	public Raster getRaster(int x, int y, int w, int h)
	{
		// The raster grows only when a request is larger than it, so it may be bigger than w by h.
		if (raster == null || raster.getWidth() < w || raster.getHeight() < h)
		{
			raster = getColorModel().createCompatibleWritableRaster(w, h);
			scratchRaster = getColorModel().createCompatibleWritableRaster(w, h);
		}
		else
		{
			// The scratch raster is never written, so copying it blanks pixels left from the
			// previous request.
			raster.setRect(scratchRaster);
		}

		for (int j = y; j < (y + h); j++)
		{
			for (int i = x; i < (x + w); i++)
			{
				if (clip.contains(i, j))
				{
					// pixelData is reused as the buffer for each 1 by 1 request.
					pixelData = paintContext.getRaster(i, j, 1, 1).getDataElements(0, 0, 1, 1, pixelData);
					raster.setDataElements(i - x, j - y, 1, 1, pixelData);
				}
			}
		}

		return raster;
	}
}
