package com.aspose.email.internal.records;

/**
 * A WMF record without parameters.
 */
public abstract class EmptyRecord extends WmfRecord 
{
	protected EmptyRecord() {
	}

	@Override
	public final void read(byte[] b, int off, int len) {
	}
}
