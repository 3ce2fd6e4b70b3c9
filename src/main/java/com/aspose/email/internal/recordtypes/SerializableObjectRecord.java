package com.aspose.email.internal.recordtypes;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.GuidPayload;
import com.aspose.email.internal.types2.Guid;

/**
 * EMF+ SerializableObject record: an image effect identified by a GUID, with its parameters as
 * the payload.
 */
public class SerializableObjectRecord extends RecordBase
{
	private Guid guid;
	private int payloadSize;
	private byte[] payload;
	private GuidPayload object;

	public SerializableObjectRecord(RecordBase record)
	{
		super(record);
	}

	public final Guid getGuid()
	{
		return guid;
	}

	public final void setGuid(Guid value)
	{
		guid = value;
	}

	public final int getPayloadSize()
	{
		return payloadSize;
	}

	public final void setPayloadSize(int value)
	{
		payloadSize = value;
	}

	/**
	 * Number of payload bytes.
	 */
	public final int getCount()
	{
		return payloadSize;
	}

	public final byte[] getPayload()
	{
		return payload;
	}

	public final void setPayload(byte[] value)
	{
		payload = value;
	}

	/**
	 * The effect parameters read from the payload.
	 */
	public final GuidPayload getObject()
	{
		return object;
	}

	public final void setObject(GuidPayload value)
	{
		object = value;
	}
}
