package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * EmfPlusSetTextContrast: the gamma value is in bits 0 to 11 of the flags.
 */
public class SizeRecord extends CommandRecord
{

	public SizeRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The text contrast, 0 to 12.
	 */
	public final int getIndex()
	{
		return getAttributes() & 0x0FFF;
	}
}
