/*
 * Reads two signed shorts into a Dimension, taking the width from off+2 and the height from off,
 * so the first short in the buffer becomes the height.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records.WmfRecord;

import java.awt.Dimension;

public abstract class SizedRecord extends WmfRecord {
	protected Dimension size;

	@Override
	public void read(byte[] b, int off, int len) {
		this.size = new Dimension(ByteReader.readShort(b, off + 2), ByteReader.readShort(b, off));
	}

}
