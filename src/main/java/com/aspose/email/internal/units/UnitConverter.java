package com.aspose.email.internal.units;

import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing2.Graphics;

/**
 * Converts lengths given in a graphics unit to pixels of a drawing surface.
 */
public final class UnitConverter
{
	private UnitConverter()
	{
	}

	/**
	 * The length in pixels of the surface: a 12 point font on a 96 DPI surface is 16 pixels.
	 * Lengths in world (0), display (1) or pixel (2) units are already pixels.
	 */
	public static float toPixels(float value, int unit, Graphics graphics)
	{
		return (float) GraphicsUtils.convertUnits(unit, 2, value, graphics.getHeight(), graphics.getWidth2());
	}
}
