/*
 * After the BinaryRecord constructor parses its part, steps back super.getLength() bytes from
 * offset[0], reads the first unsigned 32-bit value there as the content id, then restores offset
 * and length to the values the base constructor left.
 */
package com.aspose.email;

import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class HeaderRangeReader extends BinaryRecord
{
	private NetAddress contentId;
	
	public HeaderRangeReader()
	{
		super();
	}
	
	public HeaderRangeReader(byte[] buffer, int[] offset, int[] length)
	{
		super(buffer, offset, length);
		int d = offset[0], l = length[0];
		offset[0] -= super.getLength();
		length[0] += super.getLength();

		BinaryReader reader = new BinaryReader(new MemoryStream(buffer, offset[0], length[0]));
		try
		{
			contentId = new NetAddress(reader.readUInt32() & 0xFFFFFFFFL);
		}
		finally
		{
			reader.dispose();
		}
		offset[0] = d;
		length[0] = l;
	}
}
