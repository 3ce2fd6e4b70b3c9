package com.aspose.email.internal.pathitems;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps segments in insertion order. getItems returns the live list, not a copy.
 */
public class OutlineResult {
	private final List items = new ArrayList();

	public void add(OutlineSegment segment)
	{
		items.add(segment);
	}

	public List getItems()
	{
		return items;
	}

}
