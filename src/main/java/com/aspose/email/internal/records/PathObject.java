package com.aspose.email.internal.records;

/**
 * An EMF+ path object: the path and its length.
 */
public class PathObject extends AttributeData implements BoundaryPathData
{
	private int length;
	private DrawRecord path;

	public PathObject()
	{
	}

	public final int getLength()
	{
		return length;
	}

	public final void setLength(int value)
	{
		length = value;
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
