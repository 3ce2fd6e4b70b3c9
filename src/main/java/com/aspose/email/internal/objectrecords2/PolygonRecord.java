/*
 * GenericRecord subclass that only fixes the record type at 0x0142.
 */
package com.aspose.email.internal.objectrecords2;

public final class PolygonRecord extends GenericRecord {
	@Override
	public final int getRecordType() {
		return 0x0142;
	}
}
