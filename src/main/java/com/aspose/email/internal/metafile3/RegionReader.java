/*
 * Reads a region record made of flags, an element count, and that many integers.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.RegionRecord;

public class RegionReader
{
	public static RegionRecord readRegion(BinaryReader reader) {
		final RegionRecord region = new RegionRecord();
		region.setFlags(reader.readInt32());
		// The count must be read before the data because it sets the array length.
		region.setCount(reader.readInt32());
		region.setData(RecordReader.readIntArray(region.getCount(), reader));
		return region;
	}
}
