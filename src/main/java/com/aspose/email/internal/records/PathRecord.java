/*
 * Holds a count and an EMF+ path as a region path node, storing only what its setters are given.
 */
package com.aspose.email.internal.records;

/**
 * A count and an EMF+ path.
 */
public class PathRecord extends ObjectChild implements RegionPathNode
{
	private int count;
	private DrawRecord path;

	public PathRecord()
	{
	}

	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	public final DrawRecord getPath()
	{
		return path;
	}

	public final void setPath(DrawRecord value)
	{
		path = value;
	}
}
