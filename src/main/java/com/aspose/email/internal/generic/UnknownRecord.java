package com.aspose.email.internal.generic;

import com.aspose.email.internal.records.WmfRecord;

/**
 * A WMF record whose function number the reader does not know. It keeps the number and the body
 * bytes and has no effect when the metafile is played.
 */
public final class UnknownRecord extends WmfRecord {
	private final int recordType;
	private byte[] data;

	public UnknownRecord(int recordType) {
		this.recordType = recordType;
	}

	@Override
	public final int getRecordType() {
		return recordType;
	}

	/**
	 * The body bytes of the record as read.
	 */
	public final byte[] getData() {
		return data;
	}

	@Override
	public final void read(byte[] b, int off, int len) {
		this.data = new byte[len];
		System.arraycopy(b, off, this.data, 0, len);
	}
}
