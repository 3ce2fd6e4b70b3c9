package com.aspose.email.internal.emfrecords;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.ObjectBody;

/**
 * EMF+ Object record: defines an object (brush, pen, path, region, image, font, string format,
 * image attributes or custom line cap) stored in the object table under an 8-bit id.
 * <p>
 * The record flags hold the id in bits 0-7, the object type in bits 8-14 and, in bit 15, the
 * "continued" mark of an object whose data is split over several records; such records start
 * with the total object size.
 */
public class ObjectRecord extends RecordBase
{
	private int dataOffset;
	private ObjectBody object;

	public ObjectRecord(RecordBase record)
	{
		super(record);
	}

	/**
	 * True when the object data is split over several records.
	 */
	public final boolean isCompressed()
	{
		return (getAttributes() & 0x8000) != 0;
	}

	/**
	 * Index of the object in the EMF+ object table.
	 */
	public final byte getObjectId()
	{
		return (byte) (getAttributes() & 0xFF);
	}

	/**
	 * Object type: 1 brush, 2 pen, 3 path, 4 region, 5 image, 6 font, 7 string format, 8 image
	 * attributes, 9 custom line cap.
	 */
	public final int getObjectType()
	{
		return (getAttributes() >> 8) & 0x7F;
	}

	/**
	 * Size of the data carried by this record (the record's data size when the object is split).
	 */
	public final int getDataOffset()
	{
		return dataOffset;
	}

	public final void setDataOffset(int value)
	{
		dataOffset = value;
	}

	/**
	 * Size of the data of this record part, including the 4-byte total size field.
	 */
	public final int getTotalSize()
	{
		return dataOffset;
	}

	public final ObjectBody getObject()
	{
		return object;
	}

	public final void setObject(ObjectBody value)
	{
		object = value;
	}
}
