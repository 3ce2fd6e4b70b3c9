package com.aspose.email.internal.records;


/**
 * The data of an EMF+ brush: type, tag and the element read for it.
 */
public class BrushDataRecord implements Brush
{
	private int tag;
	private int type;
	private ElementData data;

	public BrushDataRecord()
	{
	}

	public final int getTag()
	{
		return tag;
	}

	public final void setTag(int value)
	{
		tag = value;
	}

	public final int getType()
	{
		return type;
	}

	public final void setType(int value)
	{
		type = value;
	}

	public final ElementData getData()
	{
		return data;
	}

	public final void setData(ElementData value)
	{
		data = value;
	}
}
