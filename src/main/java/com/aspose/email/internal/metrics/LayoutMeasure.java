package com.aspose.email.internal.metrics;

import java.awt.font.TextLayout;

/**
 * Measures text through a java.awt.font.TextLayout of the whole text, for scripts and fonts that
 * need full shaping.
 */
public class LayoutMeasure implements TextMeasure
{
	private final TextLayout layout;

	public LayoutMeasure(TextLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public float measureRange(int start, int end)
	{
		if (end <= start)
			return 0;
		return (float) layout.getLogicalHighlightShape(start, end).getBounds2D().getWidth();
	}

	@Override
	public int fitLength(int start, float span)
	{
		int count = layout.getCharacterCount();
		for (int i = start; i < count; i++)
		{
			if (measureRange(start, i + 1) > span)
				return i;
		}
		return count;
	}
}
