package com.aspose.email.internal.objectrecords2;

/**
 * GenericRecord subclass that only fixes the record type at 0x01f9.
 */
public final class ShapeRecord extends GenericRecord {
	@Override
	public final int getRecordType() {
		return 0x01f9;
	}
}
