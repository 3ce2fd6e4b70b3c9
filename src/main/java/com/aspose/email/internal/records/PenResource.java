package com.aspose.email.internal.records;

/**
 * An EMF+ pen object: version, pen type, pen data and the brush the pen strokes with.
 */
public class PenResource implements ObjectBody, PenObject
{
	private VersionInfo versionInfo;
	private int type;
	private FontRecord penData;
	private BrushRecord brush;

	public PenResource()
	{
	}

	public final VersionInfo getVersionInfo()
	{
		return versionInfo;
	}

	public final void setVersionInfo(VersionInfo value)
	{
		versionInfo = value;
	}

	/**
	 * The pen type; always 0.
	 */
	public final int getType()
	{
		return type;
	}

	public final void setType(int value)
	{
		type = value;
	}

	public final PenData getPenData()
	{
		return penData;
	}

	public final void setPenData(FontRecord value)
	{
		penData = value;
	}

	public final BrushRecord getBrush()
	{
		return brush;
	}

	public final void setBrush(BrushRecord value)
	{
		brush = value;
	}
}
