package com.aspose.email.internal.records;

/**
 * The data of a hatch brush: the hatch style, the ARGB colours of the lines and of the background
 * ({@link ListRecord}: count, flags, values).
 */
public class HatchBrushData extends BrushData
{
	private final ListRecord data;

	public HatchBrushData(ListRecord data)
	{
		this.data = data;
	}

	public final int getHatchStyle()
	{
		return data.getCount();
	}

	public final int getForeColor()
	{
		return data.getFlags();
	}

	public final int getBackColor()
	{
		return data.getValues();
	}
}
