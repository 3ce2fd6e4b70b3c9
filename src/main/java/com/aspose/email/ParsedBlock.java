/*
 * Parses a binary record whose first 16 bytes, counted from the record's start, become a
 * NetAddress header, while the caller's offset and length stay as the base constructor left them.
 */
package com.aspose.email;

import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class ParsedBlock extends BinaryRecord  {
	private NetAddress header;

	public final void setHeader(NetAddress value) {
		header = value;
	}


	public ParsedBlock() {
		super();
		setHeader((NetAddress) null);
	}


	public ParsedBlock(byte[] packetArray, int[] offset, int[] length) {
		super(packetArray, offset, length);

		int originalOffset = offset[0];
		int originalLength = length[0];

		// Steps back by getLength() to the record's start. For example, offset 40 with length 20
		// gives a read from 20.
		offset[0] -= super.getLength();
		length[0] += super.getLength();

		BinaryReader reader = new BinaryReader(new MemoryStream(packetArray, offset[0], length[0]));
		try
		{
			header = new NetAddress(reader.readBytes(16), 0L);
		}
		finally
		{
			reader.dispose();
		}

		// The caller sees the values the base constructor produced, not the rewound ones.
		offset[0] = originalOffset;
		length[0] = originalLength;
	}
}
