package com.aspose.email.internal.records;

/**
 * An EMF+ record part that carries a count and a path.
 */
public class LogicalPaletteRecord implements ObjectBody {
	private int count;
	private DrawRecord path;

	public LogicalPaletteRecord()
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
