package com.aspose.email;

/**
 * Reads the property stream of an attachment or recipient storage of a message file
 * ([MS-OXMSG] 2.4.2.2): an 8-byte reserved header, then one 16-byte entry per property (tag,
 * flags, value). Only fixed-length values are read from it; variable-length values have
 * streams of their own.
 */
class MapiTreeNode extends MapiPropertyReaderBase
{
	private static final int HEADER_SIZE = 8;
	private static final int ENTRY_SIZE = 16;

	@Override
	public void loadBinaryProperty(MapiPropertyContainer container, MapiStorageEntry namedProperty, ExportContext exportContext)
	{
		Arguments.requireNonNull(exportContext, "exportContext");
		com.aspose.email.system.io.MemoryStream stream = exportContext.getStream(namedProperty.getName());
		if (stream == null)
		{
			return;
		}
		byte[] data = stream.toArray();
		for (int offset = HEADER_SIZE; offset + ENTRY_SIZE <= data.length; offset += ENTRY_SIZE)
		{
			long tag = MessagePropertyStreamReader.readUInt32(data, offset) & 0xffffffffL;
			long flags = MessagePropertyStreamReader.readUInt32(data, offset + 4) & 0xffffffffL;
			if (MapiProperty.isVariableLengthType(tag & 0xFFFFL))
			{
				continue;
			}
			container.setProperty(MessagePropertyStreamReader.createProperty(data, offset + 8, 8, flags, tag));
		}
	}

	@Override
	public long getPropertyType()
	{
		return 9223372036854774807L;
	}
}
