package com.aspose.email.internal.wmfheaders;

import com.aspose.email.internal.records.EmptyRecord;

/**
 * The META_EOF record (function 0x0000) that ends the records of a WMF metafile.
 */
public final class EndOfFileRecord extends EmptyRecord {
	@Override
	public final int getRecordType() {
		return 0x0000;
	}
}
