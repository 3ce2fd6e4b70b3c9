/*
 * Margin data for a composite alignment. The parent constructor computes the bounds for the
 * composite itself, and each sub-alignment gets one plain MarginData that shares the same start
 * point and direction.
 */
package com.aspose.email.internal.margin;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.stroke.CompositeAlignment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompoundMarginData extends MarginData
{

	public CompoundMarginData(CompositeAlignment alignment, FloatPoint pt1, FloatPoint pt2)
	{
		super(alignment, pt1, pt2);
		List list = alignment.getCompoundAlignments();
		subMargins = new ArrayList(list.size());
		for (Iterator iter = list.iterator(); iter.hasNext();)
		{
			com.aspose.email.internal.stroke.Alignment sub = (com.aspose.email.internal.stroke.Alignment) iter.next();
			// Sub-entries are built with the plain constructor, so a nested composite is not
			// expanded further.
			subMargins.add(new MarginData(sub, pt1, pt2));
		}

	}

	@Override
	public boolean isCompound()
	{
		return true;
	}

	@Override
	public List getCompoundMargins()
	{
		return subMargins;
	}

	public List subMargins;
}
