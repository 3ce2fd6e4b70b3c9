package com.aspose.email;

import com.aspose.email.system.io.Stream;

class ArchiveEntry
{
	private final String name;
	private final Stream stream;

	public ArchiveEntry(String name, Stream stream)
	{
		this.name = name;
		this.stream = stream;
	}

	public final String getName()
	{
		return name;
	}

	public final Stream getStream()
	{
		return stream;
	}
}
