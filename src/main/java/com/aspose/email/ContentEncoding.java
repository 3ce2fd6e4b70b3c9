package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;

/**
 * A named property read from a WebDAV response: its name (held in mimeType), its value (held
 * in fileName) and its data type name (held in encodingName), which getType() turns into the
 * MAPI property type code.
 */
class ContentEncoding
{
	private String mimeType;

	public final String getName()
	{
		return mimeType;
	}

	public final void setName(String value)
	{
		mimeType = value;
	}

	private String fileName;

	public final String getValue()
	{
		return fileName;
	}

	public final void setValue(String value)
	{
		fileName = value;
	}

	private static final StringLookup encodingTable = new StringLookup("", "", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "", "", "", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	private String encodingName;

	public final void setType(String value)
	{
		encodingName = value;
	}

	public final int getType()
	{
		switch (encodingTable.indexOf(StringFormatter.toUpperInvariant(encodingName)))
		{
			case 0: case 1: case 2:
				return 2;
			
			case 3: case 4:
				return 3;
			
			case 5: case 6:
				return 20;
			
			case 7:
				return 4;
			
			case 8: case 9:
				return 5;
			
			case 10: case 11: case 12: case 13:
				return 64;
			
			case 14:
				return 6;
			
			case 15:
				return 11;
			
			default:
				return 30;
		}
	}
}
