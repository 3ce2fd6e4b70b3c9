/*
 * Base for records whose body is one signed 16-bit value read at the record offset and kept in
 * value for subclasses.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records.WmfRecord;

abstract class ShortRecord extends WmfRecord {
	short value;

	@Override
	public void read(byte[] data, int off, int len) {
		this.value = ByteReader.readShort(data, off);
	}
}
