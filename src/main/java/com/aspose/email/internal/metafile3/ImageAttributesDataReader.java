package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.io.BinaryReader;

/**
 * Reads the extra data of image attributes, present when flag bit 2 is set: a 32-bit length,
 * then that many bytes. Without the flag there is no extra data (an empty array).
 */
class ImageAttributesDataReader
{
	private final int flags;

	ImageAttributesDataReader(int flags)
	{
		this.flags = flags;
	}

	public byte[] read(BinaryReader reader)
	{
		if ((flags & 2) == 0) {
			return new byte[0];
		}
		int length = reader.readInt32();
		long available = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		if (length < 0 || length > available) {
			throw new MetafileException("Readed more bytes than the object size.");
		}
		return reader.readBytes(length);
	}
}
