/*
 * Reads a fixed 16-byte block header: a signature stored in a new VersionInfo followed by three
 * int32 values, then puts the filled header record into records[0].
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.recordparse.RecordParser;
import com.aspose.email.internal.records.VersionInfo;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.BlockHeaderRecord;
import com.aspose.email.system.io.Stream;

public final class ObjectHeaderHandler extends RecordParser
{
	@Override
	public final boolean parse(RecordBase[] records, Stream stream) {
        BlockHeaderRecord record = new BlockHeaderRecord(records[0]);
        BinaryReader reader = new BinaryReader(stream);

        // The VersionInfo must exist before the signature is set through getVersionInfo.
        record.setVersionInfo(new VersionInfo());
        record.getVersionInfo().setSignature(reader.readInt32());
        record.setFirstValue(reader.readInt32());
        record.setSecondValue(reader.readInt32());
        record.setThirdValue(reader.readInt32());
        records[0] = record;
        return true;

    }
}
