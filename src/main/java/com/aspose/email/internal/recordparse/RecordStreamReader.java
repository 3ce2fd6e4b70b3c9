/*
 * Reads records from a stream until fewer than 12 bytes of the given budget remain, using
 * ParserRegistry to choose a parser for each header's type. Each parsed record is added both to
 * the shared ResourceTables list and to the returned array. The exception is an ObjectRecord with
 * the same object id as the last kept record, when that record is also an ObjectRecord. After each
 * record the stream is moved to the end of the record's declared size.
 */
package com.aspose.email.internal.recordparse;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.resources.ResourceTables;
import com.aspose.email.internal.emfrecords.ObjectRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;

/// Reads records from stream.
/// 
public class RecordStreamReader {
	private final ResourceTables context;
	private final Stream stream;

	/// Initializes a new instance of the <see cref="RecordStreamReader"/> class.
	/// 
	/// <param name="context">The <see cref="ResourceTables"/>.</param>
	/// <param name="stream">Stream with records data. Store position is the beginning of the first record.</param>
	public RecordStreamReader(ResourceTables context, Stream stream) {
		this.context = context;
		this.stream = stream;
	}

	public final RecordBase[] readRecords(int leftBytes) {
		// 12 bytes is the header size read by readHeader; with fewer, no record can start, and
		// null is returned instead of an empty array.
		if (leftBytes < 0xC)
			return null;

		List list = new List();

		int index = 0;
		RecordBase prevRecord = null;
		while (true) {
			RecordBase record = new RecordBase(this.context);
			long startPos = stream.getPosition();
			RecordParser.readHeader(record, stream);

			RecordParser parser = ParserRegistry.getParser(record.getType());
			// The parser can replace the record through this one-element array; that is the only
			// way an ObjectRecord reaches the check below.
			RecordBase[] pRecord = new RecordBase[] { record };
			boolean parsed = parser.parse(pRecord, stream);
			record = pRecord[0];
			if (parsed) {
				boolean shouldBeSkipped = false;
				// Only a record and the last kept record are compared, so an object record
				// repeated after some other kept record is stored again.
				if (prevRecord instanceof ObjectRecord && record instanceof ObjectRecord) {
					ObjectRecord prev = (ObjectRecord)prevRecord;
					ObjectRecord cur = (ObjectRecord)record;
					if (prev.getObjectId() == cur.getObjectId())
						shouldBeSkipped = true;
				}

				if (!shouldBeSkipped) {
					this.context.getList().addItem(record);

					list.addItem(record);

					prevRecord = record;
				}
			}
			// The bytes read include the header; any part of the declared size that the parser
			// left unread is skipped, and a debug note is logged when more than 4 bytes are
			// skipped.
			int readedBytes = (int)(stream.getPosition() - startPos);
			int leftBytesOfRecord = record.getSize() - readedBytes;
			if (leftBytesOfRecord > 0) {
				stream.seek(leftBytesOfRecord, 1);
				DebugLog.debugIf((leftBytesOfRecord > 4),
						StringFormatter.format(StringFormatter.concat(new String[] {
								ObjectHelper.typeOf(this).getName(),
								" Too much left bytes. LeftBytes = {0}, Emf+ type = {1}, StreamPosition = {2}, RecordIndex = {3}" }),
								new Object[] { leftBytesOfRecord, record.getType(), stream.getPosition(), index }));
			} else if (leftBytesOfRecord < 0) {
				throw new MetafileException("Readed more bytes than the record size.");
			}

			index++;
			// Records that were not parsed also use up their size; for example, a budget of 40
			// with records of sizes 16 and 20 leaves 24, then 4, which ends the loop.
			leftBytes -= record.getSize();

			if (leftBytes < 0xC)
				break;
		}
		return (RecordBase[]) list.toArray(new RecordBase[0]);
	}
}
