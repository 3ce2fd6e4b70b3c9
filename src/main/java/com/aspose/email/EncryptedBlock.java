/*
 * Parses a record body into a 4-byte header wrapped in a NetAddress, an unsigned version byte and
 * the remaining bytes as data.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.system.io.MemoryStream;

class EncryptedBlock extends BinaryRecord
{
	private byte[] data;

	private NetAddress header;

	private int version;

	public EncryptedBlock()
	{
	}

	public EncryptedBlock(byte[] buffer, int[] offset, int[] length)
	{
		super(buffer, offset, length);

		int originalOffset = offset[0];

		int originalLength = length[0];

		// The body is the getLength() bytes just before the offset the base constructor left; e.g.
		// getLength() 20 gives 4 header, 1 version and 15 data bytes.
		offset[0] -= super.getLength();

		length[0] += super.getLength();

		MemoryStream input = new MemoryStream(buffer, offset[0], length[0]);
		try
		{
			BinaryReader binaryReader = new BinaryReader(input);
			try
			{
				header = new NetAddress(binaryReader.readBytes(4), 0L);

				version = binaryReader.readByte() & 0xFF;

				data = binaryReader.readBytes(super.getLength() - 5);

				offset[0] += super.getLength();

				length[0] -= super.getLength();
			}
			finally
			{
				binaryReader.dispose();
			}
		}
		finally
		{
			input.dispose();
		}

		// The caller sees offset and length exactly as the base constructor left them.
		offset[0] = originalOffset;

		length[0] = originalLength;
	}
}
