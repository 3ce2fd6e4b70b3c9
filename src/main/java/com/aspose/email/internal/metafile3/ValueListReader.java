package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.io.BinaryReader;

/**
 * Reads the data bytes that follow the fixed fields of a record, as many as its size says.
 */
class ValueListReader
{
	private final int size;

	ValueListReader(int size)
	{
		this.size = size;
	}

	public byte[] read(BinaryReader reader)
	{
		long available = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		if (size < 0 || size > available) {
			throw new MetafileException("Readed more bytes than the object size.");
		}
		return reader.readBytes(size);
	}
}
