/*
 * Reads a tag and a subtype, then a device record for subtype 0 or an image subtype record for
 * subtype 1. Any other subtype reads nothing more and leaves extra null. BitmapTransformReader and
 * ProcReader both go through this.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.SubtypeData;
import com.aspose.email.internal.records.SubtypeRecord;
import com.aspose.email.internal.io.BinaryReader;

public class ExtraReader {

	public static SubtypeRecord readExtra(final BinaryReader reader) {
		final SubtypeRecord record = new SubtypeRecord();
		record.setTag(IntegerValueReader.readIntegerValue(reader));
		record.setSubtype(reader.readInt32());
		SubtypeData subtype = null;
		switch (record.getSubtype()) {
        case 0:
            subtype = DeviceRecordReader.readDeviceRecord(reader);
            break;
        case 1:
            subtype = ImageSubtypeReader.readImageSubtype(reader);
            break;
		}
        record.setExtra(subtype);
        return record;
	}
}
