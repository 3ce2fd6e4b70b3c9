package com.aspose.email.internal.records;

/**
 * The data of a solid brush: its ARGB colour ({@link IntRecord}).
 */
public class SolidBrushData extends BrushData
{
	private final IntRecord data;

	public SolidBrushData(IntRecord data)
	{
		this.data = data;
	}

	public final int getColor()
	{
		return data.getValue();
	}
}
