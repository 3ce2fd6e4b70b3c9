/*
 * Brush painting one color, with null treated as fully transparent.
 */
package com.aspose.email.internal.bmp;

import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Color;

public final class SolidColorPaint extends Brush
{
	static Color TRANSPARENT = new Color(0,0,0,0);

	Color color;

	public SolidColorPaint(Color color)
	{
		if (null == color)
		{
			color = TRANSPARENT;
		}
		this.color = color;
	}

	@Override
	public final void apply(BaseRenderer r)
	{
		// The color goes through the renderer's adjustColor on every apply, so the stored color
		// stays unadjusted.
		r.getGraphics().setPaint(r.adjustColor(this.color));
	}


	public final Color getColor()
	{
		return this.color;
	}

    @Override
    public final Object deepClone()
    {
        // The clone gets its own Color with the same components.
        return new SolidColorPaint(new Color(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), this.color.getAlpha()));
    }
}
