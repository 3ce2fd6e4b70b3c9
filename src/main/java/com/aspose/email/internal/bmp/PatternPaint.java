/*
 * Paint for pattern fills: it stores a mode, a scale and two colors, and createContext hands them
 * to a PatternPaintContext together with a chosen color model and a transform. Null colors become
 * fully transparent, and any color with alpha below 255 makes the paint translucent.
 */
package com.aspose.email.internal.bmp;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;

final class PatternPaint implements Paint
{
	static final ColorModel argbModel = new DirectColorModel(24, 0xFF0000, 0xFF00, 0xFF);
	static final ColorModel rgbModel = ColorModel.getRGBdefault();
    private static final Color TRANSPARENT = new Color(0f, 0f, 0f, 0f);

	int mode;
	float scale;
	Color foreground;
	Color background;
	boolean translucent;

	public PatternPaint(int mode, float scale, Color foreground, Color background)
	{
		if (null == background)
		{
			background = TRANSPARENT;
		}
		if (null == foreground)
		{
			foreground = TRANSPARENT;
		}
		if (foreground.getAlpha() < 255 || background.getAlpha() < 255)
		{
			translucent = true;
		}
		this.mode = mode;
		this.scale = scale;
		this.foreground = foreground;
		this.background = background;
	}

	public PatternPaint(int mode, float scale, Color foreground)
	{
		this(mode, scale, foreground, null);
	}

	public final PaintContext createContext(ColorModel cm, Rectangle deviceBounds, java.awt.geom.Rectangle2D userBounds, AffineTransform xform, java.awt.RenderingHints hints)
	{
		boolean b = !(hints.get(RenderingHints.KEY_INTERPOLATION) == RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);

		// The caller's model is kept unless the paint is translucent and that model has no alpha;
		// otherwise translucent paints get the default ARGB model and opaque ones the 24-bit model
		// with no alpha mask.
		ColorModel tcm = (null != cm && !(translucent && !cm.hasAlpha())) ? cm : ((translucent) ? rgbModel : argbModel);

		AffineTransform scaleTransform = AffineTransform.getScaleInstance(scale, scale);
		if (null != xform)
		{
			// The resulting transform applies the pattern scale first and then the device
			// transform.
			scaleTransform.preConcatenate(xform);
		}
		return new PatternPaintContext(mode, foreground, background, tcm, b, scaleTransform);
	}

	public final int getTransparency()
	{
		return (translucent) ? Transparency.TRANSLUCENT : Transparency.OPAQUE;
	}
}
