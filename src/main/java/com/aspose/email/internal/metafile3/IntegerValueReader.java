/*
 * Reads one int32 and hands it to VersionInfo.readFrom to unpack, returning the filled
 * VersionInfo.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.VersionInfo;

class IntegerValueReader
{
	public static VersionInfo readIntegerValue(BinaryReader reader) {
		final VersionInfo integerValue = new VersionInfo();
		integerValue.readFrom(reader.readInt32());
		return integerValue;
	}
}
