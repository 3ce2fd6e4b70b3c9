/*
 * Brush for pattern fills that builds a fresh PatternPaint from the renderer's scale and adjusted
 * color on each apply.
 */
package com.aspose.email.internal.bmp;

import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Color;

public final class StrokeFill extends Brush
{
	private int patternType;
	private Color color;

	public StrokeFill(int patternType, Color color)
	{
		this.patternType = patternType;
		this.color = color;
	}

	@Override
	public final void apply(BaseRenderer r)
	{
		// With an opaque background the pattern gaps take the state's background color; otherwise
		// the three-argument PatternPaint leaves them transparent.
		if (r.getState().opaqueBackground)
		{
			r.getGraphics().setPaint(new PatternPaint(this.patternType, r.getScale(), r.adjustColor(this.color), r.getState().backgroundColor));
		}
		else
		{
			r.getGraphics().setPaint(new PatternPaint(this.patternType, r.getScale(), r.adjustColor(this.color)));
		}
	}

    @Override
    public final Object deepClone()
    {
        return new StrokeFill(this.patternType, (this.color == null) ? this.color : new Color(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), this.color.getAlpha()));
    }
}
