package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

abstract class StreamCopier extends Stream
{
	static MemoryStream copyToMemoryStream(Stream stream)
	{
		if (stream == null)
		{
			return null;
		}
		long pos = stream.getPosition();
		stream.seek(0, 0);
		MemoryStream ms = new MemoryStream();
		copyStream(stream, ms);
		ms.seek(0, 0);
		stream.seek(pos, 0);
		return ms;
	}

	/**
	 * Copies the whole stream into a new memory stream (the same as copyToMemoryStream).
	 */
	static MemoryStream copy(Stream stream)
	{
		return copyToMemoryStream(stream);
	}

	static void copyStream(Stream source, Stream output)
	{
		copyStreamBuffered(source, output, 8192);
	}

	static void copyStreamBuffered(Stream source, Stream output, int defaultBufferSize)
	{
		int bufferSize = defaultBufferSize;
		Arguments.requireNonNull(source, StringDecoder.decode(new byte[]{}));
		Arguments.requireNonNull(output, StringDecoder.decode(new byte[]{}));

		// A memory stream source is copied with a buffer of its full length.
		MemoryStream ms = com.aspose.email.internal.types.TypeCast.asType(source, MemoryStream.class);
		if (ms != null)
		{
			bufferSize = (int) ms.getLength();
		}

		int read;
		byte[] buf = new byte[bufferSize];

		while ((read = source.read(buf, 0, bufferSize)) > 0)
		{
			output.write(buf, 0, read);
		}
	}
}
