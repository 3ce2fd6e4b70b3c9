/*
 * Positions one line of text runs inside a string layout and paints them. Runs are appended with
 * addChild, which keeps the line's extent as the furthest right edge of any run. getContentX and
 * getContentY turn that extent, the layout's available size and the item margins into an origin
 * according to the vertical, reversed, flipped and alignment options. draw then paints every run
 * from that origin, shifted by each run's own offset.
 */
package com.aspose.email.internal.layout2;

import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.layout.LayoutItem;
import com.aspose.email.internal.layout.StringLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LineBox extends LayoutItem {
	private List children = new ArrayList();
	private float extent = 0;
	private final int depth;
	private final int index;
	private String label;

	public LineBox(StringLayout layout, int depth, int index, String label) {
		super(layout);
		this.depth = depth;
		this.index = index;
		this.label = label;
	}

	/**
	 * Extent only grows: a run at offset 10 with width 30 gives 40, and a later run at offset 5
	 * with width 20 leaves it at 40.
	 */
	public void addChild(TextRun child, float offset) {
		this.children.add(child);
		this.extent = Math.max(this.extent, offset + child.getWidth());
	}

	@Override
	public float getWidth() {
		return extent;
	}

	/**
	 * Needs at least one child; on an empty box get(0) throws IndexOutOfBoundsException.
	 */
	public float getFirstLineHeight() {
		return ((TextRun) children.get(0)).getLineHeight();
	}

	public float getContentX() {
		float x;
		float free = layout.getAvailableWidth();
		// Unbounded width counts as zero free space, so centering a 40-wide line gives x = (0 -
		// 40) / 2 = -20.
		if (FloatHelper.isPositiveInfinity(free))
			free = 0;

		if (layout.getOptions().isVertical()) {
			if (layout.getOptions().isReversed()) {
				x = free - getFirstLineHeight() - getTrailingMargin();
			} else if (layout.getOptions().isFlipped()) {
				x = getFirstLineHeight() + getLeadingMargin() + getOuterMargin();
			} else {
				x = getFirstLineHeight() + getLeadingMargin() + getInnerMargin();
			}
		} else {
			switch (layout.getOptions().getAlignment()) {
			case 1: // centered
				x = (free - getTotalWidth()) / 2;
				break;
			case 2: // right-aligned
				if (layout.getOptions().isReversed()) {
					x = getAfterMargin();
				} else {
					x = free - getTotalWidth() - getBeforeMargin();
				}
				break;
			default:
				if (layout.getOptions().isReversed()) {
					x = free - getTotalWidth() - getBeforeMargin();
				} else {
					x = getBeforeMargin();
				}
			}
		}
		return x;
	}

	public float getContentY() {
		float y;
		if (layout.getOptions().isVertical()) {
			float free = layout.getAvailableHeight();
			if (FloatHelper.isPositiveInfinity(free))
				free = 0;

			switch (layout.getOptions().getAlignment()) {
			case 1: // centered
				y = (free - getTotalWidth()) / 2;
				break;
			case 2: // right-aligned
				y = free - getTotalWidth();
				break;
			default:
				y = getBeforeMargin();
				break;
			}
		} else {

			y = getFirstLineHeight() + getTrailingMargin();
		}
		return y;
	}

	@Override
	public void draw(Graphics g, float left, float top) {
		if (layout.getOptions().isVertical()) {

			// In vertical mode the content axes swap: the y position becomes the x coordinate, and
			// the negated x position becomes y.
			drawChildren(g, top + getContentY(), -(left + getContentX()));
		} else {
			drawChildren(g, left + getContentX(), top + getContentY());
		}
	}

	private void drawChildren(Graphics g, float x, float y) {
		for (Iterator it = children.iterator(); it.hasNext();) {
			TextRun child = (TextRun) it.next();
			child.paintText(g, x + child.getOffset(), y);
		}
	}

	private float getTotalWidth() {
		return getWidth();
	}
}
