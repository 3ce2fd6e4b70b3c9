/*
 * Collects OutlineSegment objects in the order added; getItems and getSegments both return the
 * same live, modifiable list, not a copy.
 */
package com.aspose.email.internal.pathitems;

import com.aspose.email.internal.outlines.OutlineSegment;

import java.util.ArrayList;
import java.util.List;

public class OutlineResult {
	private final List<OutlineSegment> items = new ArrayList<OutlineSegment>();

	public void add(OutlineSegment segment)
	{
		items.add(segment);
	}

	public List<OutlineSegment> getItems()
	{
		return items;
	}

	public List<OutlineSegment> getSegments()
	{
		return items;
	}

}
