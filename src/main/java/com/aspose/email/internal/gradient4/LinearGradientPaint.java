package com.aspose.email.internal.gradient4;

import com.aspose.email.internal.drawing2.ArgbColor;

/**
 * Paint that fills a shape with a linear color gradient between two points.
 */
public final class LinearGradientPaint extends MultipleGradientPaint
{

	private final java.awt.geom.Point2D startPoint;

	private final java.awt.geom.Point2D endPoint;

	private float scaleFactor = 1.0f;

	private float offset = 0.0f;

	private boolean cacheEnabled = false;

	public LinearGradientPaint(float startX, float startY, float endX, float endY, float[] fractions, java.awt.Color[] colors, SpreadMethod cycleMethod, float offset, float scaleFactor,
			boolean cached, java.awt.geom.AffineTransform gradientTransform)
	{
		// The point-based constructor always interpolates in SRGB; the extra settings are assigned
		// after delegation because this() must come first.
		this(new java.awt.geom.Point2D.Float(startX, startY), new java.awt.geom.Point2D.Float(endX, endY), fractions, colors, cycleMethod, ColorSpaceType.SRGB, gradientTransform);

		// Stored here but not read by createContext, so it has no effect on the rendered output.
		this.scaleFactor = scaleFactor;
		this.offset = offset;
		// Passed on to GradientPaintContext, which hands it to the GradientPalette.
		this.cacheEnabled = cached;
	}

	/**
	 * Constructs a <code>LinearGradientPaint</code> with the specified
	 * parameters.
	 * The start point is mandatory and must be non-<code>null</code>.
	 * The end point is also mandatory and must be non-<code>null</code>.
	 * <p>
	 * The <code>fractions</code> parameter is a float array specifying
	 * the distribution of colors along the gradient, where 0 represents
	 * the <code>start</code> point and 1 represents the <code>end</code> point.
	 * <p>
	 * The <code>colors</code> parameter is an array of
	 *  <code>java.awt.Color</code> classes representing the colors to use 
	 * at the specified relative positions in the color distribution range.
	 * <p>
	 * The <code>cycleMethod</code> argument is an enumerated value defining
	 * how the parameterized color distribution range that spans the distance
	 * between the start and end points will be rendered.
	 * <p>
	 * The <code>colorSpace</code> parameter is an enumerated value defining
	 * the color space to use when interpolating between color values.
	 *
	 * @param startPoint The location of the gradient's start point
	 *                          in User Space
	 * @param endPoint The location of the gradient's end point
	 *                          in User Space
	 * @param fractions Numbers ranging from 0.0 to 1.0 specifying the
	 *                          distribution of colors along the gradient
	 * @param colors Array of colors corresponding to each fractional
	 *                          value
	 * @param cycleMethod Either <code>SpreadMethod.NO_CYCLE</code>,
	 *                          <code>SpreadMethod.REFLECT</code>, or
	 *                          <code>SpreadMethod.REPEAT</code>
	 * @param colorSpace The space in which to interpolate the colors
	 *                          of the gradient.
	 * @param gradientTransform Transform to apply to the gradient.
	 *
	 * @throws NullPointerException
	 * if <code>startPoint</code> is <code>null</code>, or
	 * if <code>endPoint</code> is <code>null</code>
	 */
	public LinearGradientPaint(java.awt.geom.Point2D startPoint, java.awt.geom.Point2D endPoint, float[] fractions, java.awt.Color[] colors, SpreadMethod cycleMethod, ColorSpaceType colorSpace,
			java.awt.geom.AffineTransform gradientTransform)
	{

		// The superclass runs before the null check, so its validation of fractions and colors
		// takes priority over the point check.
		super(fractions, colors, cycleMethod, colorSpace, gradientTransform);

		if (startPoint == null || endPoint == null)
			throw new NullPointerException("Start and end points must be non-null");

		// Copies are taken so later changes to the caller's points do not move this gradient.
		this.startPoint = new java.awt.geom.Point2D.Double(startPoint.getX(), startPoint.getY());
		this.endPoint = new java.awt.geom.Point2D.Double(endPoint.getX(), endPoint.getY());
	}

	/**
	 * Creates and returns a <code>PaintContext</code> used to
	 * generate a linear gradient pattern.
	 *
	 * @param cm <code>ColorModel</code> that receives
	 *         the <code>Paint</code> data
	 * @param deviceBounds The device space bounding box
	 *         of the graphics primitive being rendered
	 * @param userBounds The user space bounding box
	 *         of the graphics primitive being rendered
	 * @param transform The <code>AffineTransform</code>
	 *         from user space into device space
	 * @param hints The set of hints that the context object can use to
	 *         choose between rendering alternatives
	 */
	@Override
	public final java.awt.PaintContext createContext(java.awt.image.ColorModel cm, java.awt.Rectangle deviceBounds, java.awt.geom.Rectangle2D userBounds, java.awt.geom.AffineTransform transform,
			java.awt.RenderingHints hints)
	{

		// Copies the device transform so that concatenating gradientTransform leaves the caller's
		// transform untouched.
		java.awt.geom.AffineTransform t = new java.awt.geom.AffineTransform(transform);
		t.concatenate(gradientTransform);

		ArgbColor[] argb = new ArgbColor[colors.length];
		for (int i = 0; i < colors.length; i++)
		{
			// Colors are converted on every call, so changes to the colors array show up in the
			// next context.
			argb[i] = ArgbColor.fromArgbInt(colors[i].getRGB());
		}
		return new GradientPaintContext(cm, deviceBounds, userBounds, t, hints, startPoint, endPoint, fractions, argb, cycleMethod, cacheEnabled);

	}
}
