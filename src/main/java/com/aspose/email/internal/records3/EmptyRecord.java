package com.aspose.email.internal.records3;

import com.aspose.email.internal.records2.PassiveRecord;

/**
 * Empty record.
 */
public final class EmptyRecord extends PassiveRecord {
	/**
	 * Gets the type of the record.
	 * 
	 * @return Record type.
	 */
	@Override
	public final int getRecordType() {
		// This record has no rendering of its own; it only identifies its type.
		return 0x001c;
	}
}
