package com.aspose.email;

/**
 * A data source shared by several streams, each with its own read position. The source counts
 * its users: every stream over it holds one reference, and the source is closed when the last
 * reference is released.
 */
abstract class StreamSource
{
	private final Object referenceLock = new Object();
	private int references = 1;

	/**
	 * Adds a user of the source.
	 */
	final void addReference()
	{
		synchronized (referenceLock)
		{
			if (references <= 0)
			{
				throw new IllegalStateException("The data source has been closed.");
			}
			references++;
		}
	}

	/**
	 * Releases a user of the source; the last release closes it.
	 */
	final void release()
	{
		boolean last;
		synchronized (referenceLock)
		{
			if (references <= 0)
			{
				return;
			}
			references--;
			last = references == 0;
		}
		if (last)
		{
			closeSource();
		}
	}

	/**
	 * Gets the length of the data.
	 */
	abstract long getDataLength();

	/**
	 * Reads up to count bytes of the data from the given position.
	 *
	 * @return the number of bytes read, 0 at the end of the data.
	 */
	abstract int read(long position, byte[] buffer, int offset, int count);

	/**
	 * Closes the source when its last user has released it.
	 */
	abstract void closeSource();
}
