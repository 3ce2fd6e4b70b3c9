package com.aspose.email;

/**
 * An entry of an Outlook for Mac archive (.olm, a ZIP64 file): its full name in the archive and
 * what it is (0 an item of a folder, 1 a folder's item list or message file, 2 a folder,
 * 3 an organisational marker, 4 anything else).
 */
abstract class OlmEntry
{
	private final String name;
	private final int type;

	OlmEntry(String name, int type)
	{
		this.name = name;
		this.type = type;
	}

	/** The full name of the entry in the archive. */
	final String getName()
	{
		return name;
	}

	/** What the entry is (see the class comment). */
	final int getType()
	{
		return type;
	}
}
