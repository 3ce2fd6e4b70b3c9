/*
 * Base for records holding four signed 16-bit values. read takes them from the buffer at off,
 * off+2, off+4 and off+6 as left, top, right and bottom. The constructor instead takes its
 * arguments in the order bottom, right, top, left.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records.WmfRecord;

abstract class RectBaseRecord extends WmfRecord {
	short bottom;
	short right;
	short top;
	short left;

	protected RectBaseRecord() {
	}

	protected RectBaseRecord(short bottom, short right, short top, short left) {
		this.bottom = bottom;
		this.right = right;
		this.top = top;
		this.left = left;
	}

	@Override
	public void read(byte[] b, int off, int len) {
		this.left = ByteReader.readShort(b, off);
		off += 2;
		this.top = ByteReader.readShort(b, off);
		off += 2;
		this.right = ByteReader.readShort(b, off);
		off += 2;
		this.bottom = ByteReader.readShort(b, off);
	}

}
