package com.aspose.email.internal.operations;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * An EMF+ drawing record that fills with a brush: the brush id is a colour when flag S is set,
 * else an index in the object table.
 */
public class BrushOperationRecord extends OperationRecord
{
	private int brushId;

	public BrushOperationRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * Flag S (0x8000): the brush id is an ARGB colour.
	 */
	public final boolean isSolidColor()
	{
		return hasFlagMask(0x8000);
	}

	/**
	 * The ARGB colour of a solid fill, or the index of the brush in the object table.
	 */
	public final int getBrushId()
	{
		return brushId;
	}

	public final void setBrushId(int value)
	{
		brushId = value;
	}
}
