package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 * A shared data source over a seekable stream: each read moves the stream to the reader's
 * position first, so streams over the source read independently.
 */
final class WrappedStreamSource extends StreamSource
{
	private final Stream stream;
	private final boolean ownsStream;

	/**
	 * @param stream the data stream.
	 * @param ownsStream true to close the stream when the last user releases the source.
	 */
	WrappedStreamSource(Stream stream, boolean ownsStream)
	{
		this.stream = stream;
		this.ownsStream = ownsStream;
	}

	@Override
	long getDataLength()
	{
		synchronized (stream)
		{
			return stream.getLength();
		}
	}

	@Override
	int read(long position, byte[] buffer, int offset, int count)
	{
		synchronized (stream)
		{
			if (position >= stream.getLength())
			{
				return 0;
			}
			stream.seek(position, 0);
			return stream.read(buffer, offset, count);
		}
	}

	@Override
	void closeSource()
	{
		if (ownsStream)
		{
			stream.dispose();
		}
	}
}
