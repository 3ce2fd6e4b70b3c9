/*
 * Base for records whose body is a single color, read with ByteReader.readColor at the record
 * offset or passed to the constructor; subclasses decide what write does with it.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records.WmfRecord;

import java.awt.Color;

public abstract class ColorRecord extends WmfRecord {
	Color color;

	protected ColorRecord() {
	}

	public ColorRecord(Color color) {
		this.color = color;
	}

	@Override
	public void read(byte[] data, int off, int len) {
		this.color = ByteReader.readColor(data, off);
	}

}
