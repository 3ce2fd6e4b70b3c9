/*
 * Represents one measured and painted slice of a string layout's text. The constructor fixes the
 * slice's start and length, trimming trailing whitespace unless the layout is preformatted. Width
 * comes lazily from the TextMeasure and height from the TextPainter, each cached after the first
 * call. getX and getY place the slice from the layout's available size, margins and options,
 * adding the run's offset, and draw hands the result to the painter, swapping axes in vertical
 * mode.
 */
package com.aspose.email.internal.layout2;

import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.drawing.FontUtils;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.painting.TextPainter;
import com.aspose.email.internal.layout.LayoutItem;
import com.aspose.email.internal.layout.StringLayout;
import com.aspose.email.internal.metrics.TextMeasure;

public class TextRun extends LayoutItem {
	private final TextPainter painter;
	private final TextMeasure measurer;
	private final float offset;
	private final float lineHeight;
	private final int start;
	private final int length;
	private final String text;
	/**
	 * -1 marks a value not yet computed; any measured result of zero or more is kept and reused on
	 * later calls.
	 */
	private float measuredWidth = -1;
	private float measuredHeight = -1;

	public TextRun(StringLayout layout, TextPainter painter, TextMeasure measurer, float offset, float lineHeight,
			int start, int length, String text) {
		super(layout);

		this.painter = painter;
		this.measurer = measurer;
		this.offset = offset;
		this.lineHeight = lineHeight;

		if (layout.getOptions().isPreformatted()) {
			this.text = text;
			this.start = start;
			this.length = length;
		} else {
			// Length shrinks by the number of trimmed characters: text "ab  " with length 4
			// becomes "ab" with length 2, while start stays the same.
			this.text = FontUtils.trimTrailingWhitespace(text);
			this.start = start;
			this.length = length - (text.length() - this.text.length());
		}
	}

	protected float getOffset() {
		return this.offset;
	}

	@Override
	public float getWidth() {
		if (this.measuredWidth < 0)
			this.measuredWidth = this.measurer.measure(this.start, this.length);
		return this.measuredWidth;
	}

	private float getMeasuredHeight() {
		if (this.measuredHeight < 0)
			this.measuredHeight = this.painter.getHeight();
		return this.measuredHeight;
	}

	public float getLineHeight() {
		return lineHeight;
	}

	public float getX() {
		float x;
		float free = layout.getAvailableWidth();
		// Unbounded free width is treated as zero so the alignment arithmetic stays finite.
		if (FloatHelper.isPositiveInfinity(free))
			free = 0;

		if (layout.getOptions().isVertical()) {
			if (layout.getOptions().isReversed()) {
				return free - getLineHeight() - getTrailingMargin();
			} else if (layout.getOptions().isFlipped()) {
				return getLineHeight() + getLeadingMargin();
			} else {
				return getLineHeight() + getLeadingMargin() + getInnerMargin();
			}
		} else {
			switch (layout.getOptions().getAlignment()) {
			case 1: // centered
				// Horizontal placement here uses the measured width of the run.
				x = (free - getWidth()) / 2;
				break;
			case 2: // right-aligned
				if (layout.getOptions().isReversed()) {
					x = getAfterMargin();
				} else {
					// Right alignment without reversal: with 200 free, width 50 and a
					// before-margin of 10, x is 140 before the offset is added.
					x = free - getWidth() - getBeforeMargin();
				}
				break;
			default:
				if (layout.getOptions().isReversed()) {
					x = free - getWidth() - getBeforeMargin();
				} else {
					x = getBeforeMargin();
				}
			}
		}
		return x + offset;
	}

	public float getY() {
		float y;
		if (layout.getOptions().isVertical()) {
			float free = layout.getAvailableHeight();
			if (FloatHelper.isPositiveInfinity(free))
				free = 0;
			switch (layout.getOptions().getAlignment()) {
			case 1: // centered
				y = (free - getMeasuredHeight()) / 2;
				break;
			case 2: // right-aligned
				y = free - getMeasuredHeight() - getAfterMargin();
				break;
			default:
				y = getBeforeMargin();
				break;
			}
			return y + offset;
		} else {
			// Horizontal runs take y from the line height plus the trailing margin, regardless of
			// alignment.
			return getLineHeight() + getTrailingMargin();
		}
	}

	@Override
	public void draw(Graphics g, float left, float top) {
		if (layout.getOptions().isVertical()) {
			paintText(g, top + getY(), -(left + getX()));
		} else {
			paintText(g, left + getX(), top + getY());
		}
	}

	void paintText(Graphics g, float x, float y) {
		painter.draw(g, x, y);
	}
}
