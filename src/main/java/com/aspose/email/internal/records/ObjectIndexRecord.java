package com.aspose.email.internal.records;

import com.aspose.email.internal.bytes2.ByteReader;

/**
 * A WMF record that names a graphics object by its index in the object table (an unsigned 16-bit
 * value).
 */
public abstract class ObjectIndexRecord extends WmfRecord 
{
	protected int objectIndex;

	protected ObjectIndexRecord() {
	}

	public ObjectIndexRecord(int objectIndex) {
		this.objectIndex = objectIndex;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		this.objectIndex = ByteReader.readUnsignedShort(b, off);
	}

	public int getObjectIndex() {
		return objectIndex;
	}
}
