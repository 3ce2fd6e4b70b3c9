package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.aspose.email.internal.drawrecords.RecordBase;

/**
 * An EMF+ record with its data kept as read: the handler of the record type decodes it when the
 * record is played.
 */
public class EmfPlusDataRecord extends RecordBase
{
	private final byte[] payload;

	public EmfPlusDataRecord(RecordBase record, byte[] payload)
	{
		super(record);
		this.payload = payload == null ? new byte[0] : payload;
	}

	public final byte[] getPayload()
	{
		return payload;
	}

	/**
	 * The data as a little-endian buffer positioned at its start.
	 */
	public final ByteBuffer data()
	{
		return ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
	}

	/**
	 * The record flags as an unsigned value.
	 */
	public final int getFlags()
	{
		return getAttributes() & 0xFFFF;
	}
}
