/*
 * Holds a margin's start point, a direction stored in end, and the CornerOffsets that the
 * alignment computes from that direction. create picks CompoundMarginData for composite
 * alignments. Callers should test isCompound before calling getCompoundMargins, which throws here.
 */
package com.aspose.email.internal.margin;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.stroke.Alignment;
import com.aspose.email.internal.stroke.CompositeAlignment;

import java.util.List;

public class MarginData
{

	protected MarginData(Alignment alignment, FloatPoint pt1, FloatPoint pt2)
	{
		start = pt1;
		// Only pt2 feeds computeNormal, so the start point plays no part in bounds.
		bounds = alignment.computeNormal(pt2.getX(), pt2.getY());
		end = pt2;
	}

	public boolean isCompound()
	{
		return false;
	}

	public List getCompoundMargins()
	{
		throw new UnsupportedOperationException("Not CompoundMarginData does not support CompoundMargins");
	}

	public static MarginData create(Alignment alignment, FloatPoint pt1, FloatPoint pt2)
	{
		if (alignment.isComposite()) return new CompoundMarginData((CompositeAlignment) alignment, pt1, pt2);
		return new MarginData(alignment, pt1, pt2);
	}

	public static MarginData create(Alignment alignment, float startX, float startY, float endX, float endY)
	{
		return create(alignment, new FloatPoint(startX, startY), new FloatPoint(endX, endY));
	}

	public FloatPoint start;
	public CornerOffsets bounds;
	public FloatPoint end;
}
