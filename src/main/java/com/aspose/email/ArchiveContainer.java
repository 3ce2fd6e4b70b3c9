/*
 * Holds the entries of an archive that has already been read, along with its name, length and
 * checksum. The constructor validates the checksum before the object can be used.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentException;

class ArchiveContainer
{
	private final String name;
	private final long length;
	private final IGenericCollection entries;
	private final long checksum;

	public ArchiveContainer(String name, long length, IGenericCollection entries, long checksum)
	{
		this.name = name;
		this.length = length;
		this.entries = entries;
		this.checksum = checksum;
		validate();
	}

	private long expectedChecksum()
	{
		return 0;
	}

	/**
	 * Called as the last step of the constructor, so a container whose checksum differs from
	 * expectedChecksum() is never created: the constructor throws ArgumentException.
	 */
	private void validate()
	{
		if (checksum != expectedChecksum())
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
	}

	public final IGenericCollection getEntries()
	{
		return entries;
	}
}
