/*
 * Defines the parse method that every record handler implements, and reads the common header that
 * comes before each record.
 */
package com.aspose.email.internal.recordparse;

import com.aspose.email.internal.emfplus.EmfPlusRecordType;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.Stream;

/// Base class for all record parsers.
/// 
public abstract class RecordParser
{
	/// Parse Emf+ record.
	/// 
	/// <param name="record">The record.</param>
	/// <param name="stream">The stream.</param>
	/// <returns>True if record parsed.</returns>
	public abstract boolean parse(RecordBase[] record, Stream stream);

	/**
	 * Reads 12 bytes: a 16-bit type, 16-bit attributes, a 32-bit size and a 32-bit offset. If the
	 * type is not a defined EmfPlusRecordType, the record's type is left as it was and false is
	 * returned, but the other fields are still read and the stream advances past the whole header.
	 */
	public static boolean readHeader(RecordBase record, Stream stream)
	{
		boolean result = true;

		BinaryReader binaryReader = new BinaryReader(stream);
		short type = binaryReader.readInt16();

		if (com.aspose.email.system.Enum.isDefined(TypeCast.of(EmfPlusRecordType.class), type))
			record.setType(type);
		else {
			result = false;
		}

		record.setAttributes(binaryReader.readInt16());
		record.setSize(binaryReader.readInt32());
		record.setOffset(binaryReader.readInt32());

		return result;
	}
}
