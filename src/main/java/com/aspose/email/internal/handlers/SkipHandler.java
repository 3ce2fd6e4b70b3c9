package com.aspose.email.internal.handlers;

import com.aspose.email.internal.recordparse.RecordParser;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Skip handler.
/// </summary>
public final class SkipHandler extends RecordParser
{
	/// <summary>
	/// Skip the record data.
	/// </summary>
	/// <param name="records"> Records to parse.</param>
	/// <param name="stream"> Stream to read from.</param>
	/// <returns>Is parsed.</returns>
	@Override
	public final boolean parse(RecordBase[] records, Stream stream) {
        // seek relative to the current position
        stream.seek(records[0].getOffset(), 1);

        return true;
    }
}
