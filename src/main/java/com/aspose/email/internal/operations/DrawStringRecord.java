package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawString: text drawn in a layout rectangle; the font id is the low byte of the flags.
 */
public class DrawStringRecord extends BrushOperationRecord
{
	private int formatId;
	private com.aspose.email.internal.geometry.FloatRectangle layoutRect;
	private String text;

	public DrawStringRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * Index of the string format in the object table.
	 */
	public final int getFormatId()
	{
		return formatId;
	}

	public final void setFormatId(int value)
	{
		formatId = value;
	}

	/**
	 * The rectangle the text is laid out in.
	 */
	public final com.aspose.email.internal.geometry.FloatRectangle getLayoutRect()
	{
		return layoutRect;
	}

	public final void setLayoutRect(com.aspose.email.internal.geometry.FloatRectangle value)
	{
		layoutRect = value;
	}

	/**
	 * The text.
	 */
	public final String getText()
	{
		return text;
	}

	public final void setText(String value)
	{
		text = value;
	}
}
