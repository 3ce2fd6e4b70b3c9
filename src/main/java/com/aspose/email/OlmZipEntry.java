package com.aspose.email;

/**
 * An entry of an Outlook for Mac archive as its central directory lists it: where its local
 * header stands in the archive.
 */
class OlmZipEntry extends OlmEntry
{
	private final long offset;
	private final long compressedSize;

	/**
	 * @param offset The position of the entry's local header in the archive.
	 * @param compressedSize The size of the entry's data in the archive.
	 */
	OlmZipEntry(String name, int type, long offset, long compressedSize)
	{
		super(name, type);
		this.offset = offset;
		this.compressedSize = compressedSize;
	}

	/** The position of the entry's local header in the archive. */
	final long getOffset()
	{
		return offset;
	}

	/** The size of the entry's data in the archive. */
	final long getCompressedSize()
	{
		return compressedSize;
	}

	/** The full name of the entry (as getName). */
	final String getPath()
	{
		return getName();
	}
}
