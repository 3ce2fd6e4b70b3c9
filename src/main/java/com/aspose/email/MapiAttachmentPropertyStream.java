package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

/**
 * Property stream of a attachment object in a message file ([MS-OXMSG] 2.4.2.2): an 8-byte
 * reserved header followed by one 16-byte entry per property (tag, flags, value or size).
 */
class MapiAttachmentPropertyStream extends MapiPropertyStream
{
	MapiAttachmentPropertyStream(MapiPropertyCollection properties)
	{
		this.properties = properties;
	}

	/**
	 * Builds the property stream of the attachment: the reserved header followed by the property entries.
	 *
	 * @return The property stream content.
	 */
	@Override
	protected MemoryStream _getContent()
	{
		MemoryStream content = new MemoryStream();

		// 8 bytes reserved
		content.write(new byte[8], 0, 8);

		for (MapiProperty prop : (Iterable<MapiProperty>) properties.getValues())
		{
			byte[] stream;
			if ((stream = getStreamBytes(prop)) != null)
			{
				content.write(toLittleEndianBytes(prop.getTag()), 0, 4);
				content.writeByte((byte)(prop.isSigned() ? 0x0006 : 0x0002));
				content.writeByte((byte) (0x0000));
				content.writeByte((byte) (0x0000));
				content.writeByte((byte) (0x0000));
				content.write(stream, 0, stream.length);
				content.write(new byte[8 - stream.length], 0, 8 - stream.length);
			}
		}

		return content;
	}
}
