package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.records.EmptyRecord;

/**
 * Record of type 0x0035 with an empty body and no write behaviour of its own.
 */
public final class SetTextCharExtraRecord extends EmptyRecord {
	@Override
	public final int getRecordType() {
		return 0x0035;
	}
}
