/*
 * Parses a container from a stream. The layout is: an ASCII signature, an 8-byte length, then a
 * compressed section holding a 4-byte entry count followed by each entry, and finally an 8-byte
 * checksum read from the raw stream. Every entry is read fully into memory before the
 * ArchiveContainer is built, and that constructor checks the checksum.
 */
package com.aspose.email;

import com.aspose.email.internal.compression.CompressionStream;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class ArchiveReader
{
	public static ArchiveContainer readContainer(Stream r, String signature)
	{
		Arguments.requireNonNull(r, StringDecoder.decode(new byte[] {}));

		byte[] sign = new byte[signature.length()];
		r.read(sign, 0, signature.length());
		// The signature must match exactly; otherwise ArgumentException is thrown before anything
		// else is read.
		if (!StringFormatter.isEqual(signature, Encoding.getASCII().getString(sign)))
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));

		byte[] lenBytes = new byte[8];
		r.read(lenBytes, 0, 8);
		long containerLength = BitConverter.toInt64(lenBytes, 0);

		List entries = new List();
		// Only the entry table goes through the compression wrapper. It is disposed in the finally
		// block before the trailing checksum is read directly from r.
		CompressionStream gzipStream = new CompressionStream(r, 1, true);
		try
		{
			byte[] countBytes = new byte[4];
			gzipStream.read(countBytes, 0, 4);
			int count = BitConverter.toInt32(countBytes, 0);
			// A negative count is rejected, so a corrupt header cannot produce a negative loop
			// bound. A count of 0 yields an empty container.
			if (count < 0)
				throw new ArgumentException(StringDecoder.decode(new byte[] {}));

			for (int i = 0; i < count; i++)
			{
				byte[] filenameLengthBytes = new byte[4];
				gzipStream.read(filenameLengthBytes, 0, 4);
				int filenameLength = BitConverter.toInt32(filenameLengthBytes, 0);

				// Each entry is laid out as a 4-byte name length, the UTF-8 name bytes, a 4-byte
				// data length, then the data.
				byte[] filenameBytes = readBytes(gzipStream, filenameLength);
				String filename = Encoding.getUtf8().getString(filenameBytes);

				byte[] entryLenBytes = new byte[4];
				gzipStream.read(entryLenBytes, 0, 4);
				int entryLength = BitConverter.toInt32(entryLenBytes, 0);
				if (entryLength < 0)
					throw new ArgumentException(StringDecoder.decode(new byte[] {}));

				MemoryStream bytes = new MemoryStream();
				copyStream(gzipStream, bytes, entryLength);
				// Rewinding to 0 means each ArchiveEntry's stream starts at its first byte instead
				// of at the end of what was just written.
				bytes.setPosition(0);

				entries.addItem(new ArchiveEntry(filename, bytes));
			}
		}
		finally
		{
			gzipStream.dispose();
		}

		byte[] checkSumBytes = new byte[8];
		r.read(checkSumBytes, 0, 8);
		long checkSum = BitConverter.toInt64(checkSumBytes, 0);

		return new ArchiveContainer(signature, containerLength, entries, checkSum);
	}

	/**
	 * Reads exactly length bytes, looping over short reads in chunks of at most 32 KiB. It throws
	 * ArgumentException on a negative length or if the stream ends early; a length of 0 returns an
	 * empty array without reading.
	 */
	private static byte[] readBytes(Stream source, int length)
	{
		if (length < 0)
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		final int buffLength = 32 * 1024;
		// Capping the initial sizes at length avoids allocating 32 KiB for short names. For
		// example, length 10 gives a 10-byte buffer.
		java.io.ByteArrayOutputStream result = new java.io.ByteArrayOutputStream(Math.min(length, buffLength));
		byte[] buffer = new byte[Math.min(length, buffLength)];
		while (length > 0)
		{
			int bytesRead = source.read(buffer, 0, Math.min(length, buffer.length));
			if (bytesRead <= 0)
				throw new ArgumentException(StringDecoder.decode(new byte[] {}));
			result.write(buffer, 0, bytesRead);
			length -= bytesRead;
		}
		return result.toByteArray();
	}

	/**
	 * Copies length bytes in chunks of up to 32 KiB. For example, length 40000 requests 32768
	 * bytes and then 7232.
	 */
	public static void copyStream(Stream source, Stream destination, int length)
	{
		final int buffLength = 32 * 1024;
		int bytesToRead;
		int bytesRead = 0;
		byte[] buffer = new byte[buffLength];
		while ((bytesToRead = length > buffLength ? buffLength : length) > 0 && (bytesRead = source.read(buffer, 0, bytesToRead)) > 0)
		{
			destination.write(buffer, 0, bytesRead);
			length -= bytesToRead;
		}
		// Bytes still remaining here mean the source ran out before length was reached.
		if (length > 0)
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
	}
}
