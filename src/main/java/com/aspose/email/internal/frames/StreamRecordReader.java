package com.aspose.email.internal.frames;

import com.aspose.email.internal.emfcomment.EmfCommentRecord;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.recordparse.RecordStreamReader;
import com.aspose.email.internal.resources.ResourceTables;
import com.aspose.email.system.io.MemoryStream;

import java.util.List;

/**
 *  Reads records stored in the data of a comment record.
 */
public class StreamRecordReader
{
	/** 
	 Parses the emf records.
	 
	 @param comment The comment.
	 @returns The parsed records, or null if the data does not start with the EMF+ signature.
	*/
	public static List parseRecords(EmfCommentRecord comment)
	{
		MemoryStream ms = new MemoryStream(comment.getData());
		BinaryReader reader = new BinaryReader(ms);
		// The first four bytes are read as a little-endian int; only the EMF+ signature selects
		// the parsing branch.
		int recordSignature = reader.readInt32();
		switch (recordSignature)
		{
			// "EMF+" signature
			case 0x2B464D45:
				ResourceTables resources = new ResourceTables();
				RecordStreamReader recordReader = new RecordStreamReader(resources, ms);
				// The record length of the comment bounds how far the reader reads.
				recordReader.readRecords(comment.getLength());
				return resources.getList();
		}
		// Any other signature returns null, which callers treat as a block without records.
		return null;
	}
}
