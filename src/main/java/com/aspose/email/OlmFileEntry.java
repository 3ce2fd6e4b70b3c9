package com.aspose.email;

/**
 * An entry of an Outlook for Mac archive read from its local header, with its data.
 */
class OlmFileEntry extends OlmEntry
{
	private final byte[] data;

	OlmFileEntry(String name, byte[] data, int type)
	{
		super(name, type);
		this.data = data;
	}

	/** The data of the entry. */
	final byte[] getBytes()
	{
		return data;
	}
}
