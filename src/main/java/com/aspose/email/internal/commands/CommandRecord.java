package com.aspose.email.internal.commands;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * Base of the EMF+ records played by the command handlers: the record header, whose flags carry
 * the object id (low byte), the combine mode of the clip records (bits 8 to 11) and the option
 * bits of each record type.
 */
public abstract class CommandRecord extends RecordBase
{
	protected CommandRecord(RecordBase header)
	{
		super(header);
	}

	/**
	 * The low byte of the record flags: the object id of the records that use a stored object, or
	 * the value of the records that set one graphics property.
	 */
	protected final byte getFlagsLowByte()
	{
		return getLowByteMasked();
	}

	/**
	 * Bits 8 to 11 of the record flags: the combine mode of the clip records.
	 */
	protected final byte getCombineMode()
	{
		return (byte) ((getAttributes() >> 8) & 0x0F);
	}

	/**
	 * True when every bit of the mask is set in the record flags.
	 */
	protected final boolean isFlagSet(int mask)
	{
		return (getAttributes() & mask) == mask;
	}
}
