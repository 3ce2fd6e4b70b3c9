package com.aspose.email.internal.staterecords2;

/**
 * Short record of type 0x0107 that reads one value and adds no write behaviour of its own.
 */
public final class SetMapModeRecord extends ShortRecord {
	@Override
	public final int getRecordType() {
		return 0x0107;
	}

}
