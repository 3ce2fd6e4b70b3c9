/*
 * Renders a linear gradient into ARGB rasters for Java 2D. The constructor builds a color table
 * sized to the gradient's device-space length, inverts the paint transform and precomputes how the
 * normalized gradient parameter changes per device pixel in x and y. getRaster allocates a
 * default-RGB raster, and fillRaster walks it row by row, adding gradX per pixel. Each parameter
 * is folded into range by the spread method before the table lookup.
 */
package com.aspose.email.internal.gradient4;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.gradient3.GradientPalette;

/**
 * Paint context that renders a linear gradient, applying the
 * spread method when calculating per-pixel color values.
 */
public class GradientPaintContext implements java.awt.PaintContext
{

	private final GradientPalette colorTable;

	private final SpreadMethod cycleMethod;

	private final double gradX;

	private final double gradY;

	private final double gradOffset;

	public GradientPaintContext(java.awt.image.ColorModel cm, java.awt.Rectangle deviceBounds, java.awt.geom.Rectangle2D userBounds, java.awt.geom.AffineTransform xform, java.awt.RenderingHints hints,
			java.awt.geom.Point2D p1, java.awt.geom.Point2D p2, float[] fractions, ArgbColor[] argb, SpreadMethod cycleMethod, boolean cacheEnabled)
	{

		com.aspose.email.internal.graphics.ColorBlend colorBlend;
		colorBlend = new com.aspose.email.internal.graphics.ColorBlend();
		colorBlend.setPositions(fractions);
		colorBlend.setColors(argb);
		com.aspose.email.internal.drawing2.FloatPoint[] points =
		{
			new com.aspose.email.internal.drawing2.FloatPoint((float) p1.getX(), (float) p1.getY()),
			new com.aspose.email.internal.drawing2.FloatPoint((float) p2.getX(), (float) p2.getY())
		};

		// The endpoints are mapped to device space so the table resolution matches the on-screen
		// length, truncated to whole pixels below.
		com.aspose.email.internal.graphics.Matrix.wrap(xform).transform2(points);
		double gradientLength = com.aspose.email.internal.geometry.GeometryUtils.distance(points[0], points[1]);

		colorTable = new GradientPalette((int) gradientLength, colorBlend, cacheEnabled);

		this.cycleMethod = cycleMethod;

		java.awt.geom.AffineTransform a;

		try
		{
			a = xform.createInverse();

		}
		catch (java.awt.geom.NoninvertibleTransformException e)
		{
			// A non-invertible transform falls back to identity, so device coordinates are then
			// treated as user coordinates.
			a = new java.awt.geom.AffineTransform();
		}

		double[] mRefArray = new double[6];
		a.getMatrix(mRefArray);
		this.m00 = mRefArray[0];
		this.m10 = mRefArray[1];
		this.m01 = mRefArray[2];
		this.m11 = mRefArray[3];
		this.m02 = mRefArray[4];
		this.m12 = mRefArray[5];

		// compute the gradient position step per device pixel, starting at p1
		double delta_x = p1.getX();
		double delta_y = p1.getY();

		double dx = p2.getX() - delta_x;
		double dy = p2.getY() - delta_y;

		// Dividing by the squared length projects a point onto p1→p2 so that p1 gives 0 and p2
		// gives 1; with p1=(0,0) and p2=(10,0), xoffset is 0.1 and user x=5 gives 0.5.
		double ddSq = dx * dx + dy * dy;
		double xoffset = dx / ddSq;
		double yoffset = dy / ddSq;

		// With the inverse mapping device (x,y) to user (m00·x+m01·y+m02, m10·x+m11·y+m12), gradX
		// and gradY are the parameter's change per device pixel along x and y.
		gradX = m00 * xoffset + m10 * yoffset;
		gradY = m01 * xoffset + m11 * yoffset;

		// adjust the offset to place the start at p1
		gradOffset = (m02 - delta_x) * xoffset + (m12 - delta_y) * yoffset;

	}

	@Override
	public void dispose()
	{
	}

	@Override
	public java.awt.image.ColorModel getColorModel()
	{
		// The casts in getRaster rely on this default RGB model using an int buffer with
		// single-pixel-packed samples.
		return java.awt.image.ColorModel.getRGBdefault();
	}

	@Override
	public java.awt.image.Raster getRaster(int x, int y, int w, int h)
	{
		java.awt.image.WritableRaster raster;

		raster = getColorModel().createCompatibleWritableRaster(w, h);

		java.awt.image.DataBufferInt rasterDB;
		rasterDB = (java.awt.image.DataBufferInt) raster.getDataBuffer();
		int[] pixels = rasterDB.getData(0);
		int off = rasterDB.getOffset();
		int scanlineStride;
		scanlineStride = ((java.awt.image.SinglePixelPackedSampleModel) raster.getSampleModel()).getScanlineStride();
		// Number of padding elements skipped at the end of each row.
		int adjust = scanlineStride - w;

		fillRaster(pixels, off, adjust, x, y, w, h);

		return raster;
	}

	private void fillRaster(int[] pixels, int off, int adjust, int x, int y, int w, int h)
	{

		int xLimit = off + w;

		double rowLimitX = gradX * x + gradOffset;

		for (int row = 0; row < h; row++)
		{
			// Parameter at the row's first pixel, device (x, y+row).
			double currentX = rowLimitX + gradY * (y + row);
			while (off < xLimit)
			{

				pixels[off++] = colorAt(currentX);

				currentX += gradX;
			}

			off += adjust;
			xLimit = off + w;
		}
	}

	/**
	 * returns the calculated color at the given gradient position.
	 */
	protected int colorAt(double dist)
	{

		dist = wrapParam(dist);

		return colorTable.colorAt(dist).toArgb();

	}

	/**
	 * Ensures values of t remain within desired ranges depending on the cycle
	 * method. 0 <= t <= 1.0
	 */
	private double wrapParam(double dist)
	{
		if (cycleMethod == SpreadMethod.NO_CYCLE)
		{
			if (dist > 1.0)
			{
				dist = 1.0;
			}
			else if (dist < 0.0)
			{
				dist = 0.0;
			}
		}
		else if (cycleMethod == SpreadMethod.REPEAT)
		{
			// Values within 1e-5 of an integer map to 0; otherwise 2.3 becomes 0.3 and -0.25
			// becomes 0.75.
			if (Math.abs(dist - Math.round(dist)) <= 0.00001)
			{
				return 0;
			}
			if (dist < 0.0)
			{
				dist = dist - (int) dist + 1;
			}
			else if (dist > 1.0)
			{
				dist = dist - (int) dist;
			}
		}
		else
		{ // cycleMethod == SpreadMethod.REFLECT
			// Odd periods run backwards: 1.25 gives 0.75, and -0.5 mirrors to 0.5.
			if (dist < 0.0)
			{
				dist = -dist;
			}
			int pos = (int) dist;
			dist = dist - pos;
			if ((pos & 1) == 1)
			{
				dist = 1.0 - dist;
			}
		}
		return dist;
	}

	/**
	 * Inverse-transform coefficients, set only by the constructor.
	 */
	protected double m00;

	protected double m01;

	protected double m10;

	protected double m11;

	protected double m02;

	protected double m12;
}
