/*
 * Mutable pair of offsets, (x1,y1) and (x2,y2), that MarginData receives from an alignment;
 * copyTo, swap and reset edit them in place.
 */
package com.aspose.email.internal.margin;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.LineSegment;
import com.aspose.email.internal.rendering.RenderHints;

public class CornerOffsets
{

	public void copyTo(CornerOffsets cornerOffsets)
	{
		cornerOffsets.x1 = x1;
		cornerOffsets.y1 = y1;
		cornerOffsets.x2 = x2;
		cornerOffsets.y2 = y2;
	}

	public void reset()
	{
		x1 = 0.0F;
		y1 = 0.0F;
		x2 = 0.0F;
		y2 = 0.0F;
	}

	public void swap()
	{
		float tmp = x1;
		x1 = x2;
		x2 = tmp;
		tmp = y1;
		y1 = y2;
		y2 = tmp;
	}

	public RenderHints.RenderContext classifySide(float x, float y, float width, float height)
	{
		// Applies both offsets at (x,y) and at (x+width,y+height), then passes the two midpoints
		// and the first offset start to LineSegment.create. With origin 0,0, width 10, height 0
		// and offsets (0,-2),(0,2), the three points are (0,0), (10,0) and (0,-2).
		float startX1 = x + x1;
		float startY1 = y + y1;
		float startX2 = x + x2;
		float startY2 = y + y2;
		float endX1 = x + width + x1;
		float endY1 = y + height + y1;
		float endX2 = x + width + x2;
		float endY2 = y + height + y2;
		return LineSegment.create(new FloatPoint((startX1 + startX2) / 2.0F, (startY1 + startY2) / 2.0F), new FloatPoint(
				(endX1 + endX2) / 2.0F, (endY1 + endY2) / 2.0F), new FloatPoint(startX1, startY1));
	}

	public float x1;
	public float y1;
	public float x2;
	public float y2;
}
