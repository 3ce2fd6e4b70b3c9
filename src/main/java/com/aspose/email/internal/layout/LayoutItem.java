package com.aspose.email.internal.layout;

import com.aspose.email.internal.drawing2.Graphics;

/**
 * A laid-out line (or run of a line) of a text layout: its width, how it is drawn, and the
 * margins that place it in the layout rectangle. Along the line the margins are the layout's
 * padding (a sixth of an em on each side unless the format is typographic); across the lines
 * they move from the bottom of the line to its baseline.
 */
public abstract class LayoutItem
{
	protected final StringLayout layout;

	protected LayoutItem(StringLayout layout)
	{
		this.layout = layout;
	}

	public abstract float getWidth();

	public abstract void draw(Graphics g, float left, float top);

	/**
	 * Space before the text along the line.
	 */
	protected float getBeforeMargin()
	{
		return layout.getPadding(getWidth());
	}

	/**
	 * Space after the text along the line.
	 */
	protected float getAfterMargin()
	{
		return layout.getPadding(getWidth());
	}

	/**
	 * Shift from the leading edge of the line to its baseline (the descent, upwards).
	 */
	protected float getLeadingMargin()
	{
		return -layout.getDescent();
	}

	/**
	 * Shift from the trailing edge of the line to its baseline (the descent, upwards).
	 */
	protected float getTrailingMargin()
	{
		return -layout.getDescent();
	}

	/**
	 * Extra shift when lines are stacked inwards: the leading between lines.
	 */
	protected float getInnerMargin()
	{
		return layout.getLeading();
	}

	/**
	 * Extra shift when lines are stacked outwards: the leading between lines, the other way.
	 */
	protected float getOuterMargin()
	{
		return -layout.getLeading();
	}
}
