package com.aspose.email.internal.outline;

import com.aspose.email.internal.graphics.LineCap;

/**
 * Stroke state of a filled custom cap that extends the line: whether the cap is narrow (twice its
 * width is below the span offset), the half width of the cap, and the cap whose figure was
 * rotated to follow the line.
 */
class OffsetSegment extends StrokeState {
	public boolean narrow;
	public float halfWidth;
	public LineCap source;
}
