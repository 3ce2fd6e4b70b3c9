package com.aspose.email.internal.records;

/**
 * The optional data of an EMF+ custom line cap: the path filled (flag 0x01) and the path
 * outlined (flag 0x02) at the line end, each with its length.
 */
public class LineCapPaths
{
	private LogicalPaletteRecord fillPath;
	private LogicalPaletteRecord outlinePath;

	public LineCapPaths()
	{
	}

	public final LogicalPaletteRecord getFillPath()
	{
		return fillPath;
	}

	public final void setFillPath(LogicalPaletteRecord value)
	{
		fillPath = value;
	}

	public final LogicalPaletteRecord getOutlinePath()
	{
		return outlinePath;
	}

	public final void setOutlinePath(LogicalPaletteRecord value)
	{
		outlinePath = value;
	}
}
