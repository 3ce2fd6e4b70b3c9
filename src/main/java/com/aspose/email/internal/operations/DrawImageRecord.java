package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusDrawImage: a part of a stored image drawn into a rectangle; the image id is the low byte of the flags.
 */
public class DrawImageRecord extends OperationRecord
{
	private int imageAttributesId;
	private int srcUnit;
	private com.aspose.email.internal.geometry.FloatRectangle srcRect;
	private com.aspose.email.internal.geometry.FloatRectangle destRect;

	public DrawImageRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * Flag C (0x4000): the coordinates are 16-bit integers instead of floats.
	 */
	public final boolean isCompressed()
	{
		return hasFlagMask(0x4000);
	}

	/**
	 * Index of the image attributes in the object table.
	 */
	public final int getImageAttributesId()
	{
		return imageAttributesId;
	}

	public final void setImageAttributesId(int value)
	{
		imageAttributesId = value;
	}

	/**
	 * Unit of the source rectangle.
	 */
	public final int getSrcUnit()
	{
		return srcUnit;
	}

	public final void setSrcUnit(int value)
	{
		srcUnit = value;
	}

	/**
	 * The part of the image drawn.
	 */
	public final com.aspose.email.internal.geometry.FloatRectangle getSrcRect()
	{
		return srcRect;
	}

	public final void setSrcRect(com.aspose.email.internal.geometry.FloatRectangle value)
	{
		srcRect = value;
	}

	/**
	 * Where the image is drawn.
	 */
	public final com.aspose.email.internal.geometry.FloatRectangle getDestRect()
	{
		return destRect;
	}

	public final void setDestRect(com.aspose.email.internal.geometry.FloatRectangle value)
	{
		destRect = value;
	}
}
