/*
 * Turns a byte stream into characters one block at a time: readBuffer fills byteBuffer from the
 * stream and decodes it into charBuffer, and the public reads hand out characters from charPos up
 * to charLen before asking for the next block. Only the first block is checked for a byte order
 * mark, which can replace the encoding and decoder before any character is decoded. Each read
 * first calls ensureOpen, and closing nulls the stream so that later reads fail there.
 */
package com.aspose.email.system.io;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.TextSource;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 * Reads characters from a byte stream in a particular encoding, as the .NET StreamReader. By
 * default the encoding is UTF-8 and a byte order mark at the start of the stream selects UTF-8,
 * UTF-16 or UTF-32 instead.
 */
public class StreamReader extends TextSource
{
	private static final int DefaultBufferSize = 1024;

	private Stream stream;
	private Encoding encoding;
	private Decoder decoder;
	private final byte[] byteBuffer;
	private char[] charBuffer;
	/**
	 * Characters in charBuffer from charPos up to charLen are decoded but not yet returned;
	 * readBuffer resets both to zero before each refill.
	 */
	private int charPos;
	private int charLen;
	private int byteLen;
	/**
	 * Both flags are cleared once the first block is read, so a byte order mark is looked for only
	 * at the very start of the stream.
	 */
	private boolean detectEncoding;
	private boolean checkPreamble;
	/**
	 * Set once the stream returns no bytes; from then on readBuffer returns zero without reading
	 * again, until discardBufferedData clears it.
	 */
	private boolean endOfBytes;

	public StreamReader(Stream stream)
	{
		this(stream, Encoding.getUtf8(), true, DefaultBufferSize);
	}

	public StreamReader(Stream stream, boolean detectEncodingFromByteOrderMarks)
	{
		this(stream, Encoding.getUtf8(), detectEncodingFromByteOrderMarks, DefaultBufferSize);
	}

	public StreamReader(Stream stream, Encoding encoding)
	{
		this(stream, encoding, true, DefaultBufferSize);
	}

	public StreamReader(Stream stream, Encoding encoding, boolean detectEncodingFromByteOrderMarks)
	{
		this(stream, encoding, detectEncodingFromByteOrderMarks, DefaultBufferSize);
	}

	public StreamReader(Stream stream, Encoding encoding, boolean detectEncodingFromByteOrderMarks, int bufferSize)
	{
		if (stream == null)
		{
			throw new ArgumentNullException("stream");
		}
		if (encoding == null)
		{
			throw new ArgumentNullException("encoding");
		}
		if (!stream.canRead())
		{
			throw new ArgumentException("Stream was not readable.");
		}
		if (bufferSize <= 0)
		{
			throw new ArgumentOutOfRangeException("bufferSize", "Positive number required.");
		}
		this.stream = stream;
		this.encoding = encoding;
		this.decoder = encoding.getDecoder();
		// At least 128 bytes, so a four-byte mark always fits in the first block; a requested size
		// of 16 gives 128, while 4096 stays 4096.
		this.byteBuffer = new byte[Math.max(bufferSize, 128)];
		// Holds the most characters a full byte buffer can decode to, plus two spare slots.
		this.charBuffer = new char[encoding.getMaxCharCount(this.byteBuffer.length) + 2];
		this.detectEncoding = detectEncodingFromByteOrderMarks;
		// Even with detection off, a first block that starts with this encoding's own preamble has
		// it skipped; an encoding with an empty preamble skips that check.
		this.checkPreamble = encoding.getPreamble().length > 0;
	}

	public StreamReader(String path)
	{
		this(path, Encoding.getUtf8(), true);
	}

	public StreamReader(String path, Encoding encoding)
	{
		this(path, encoding, true);
	}

	public StreamReader(String path, Encoding encoding, boolean detectEncodingFromByteOrderMarks)
	{
		this(new FileStream(checkPath(path), FileMode.Open, FileAccess.Read, FileShare.Read), encoding, detectEncodingFromByteOrderMarks, DefaultBufferSize);
	}

	private static String checkPath(String path)
	{
		if (path == null)
		{
			throw new ArgumentNullException("path");
		}
		if (path.length() == 0)
		{
			throw new ArgumentException("Empty path name is not legal.");
		}
		return path;
	}

	public Stream getBaseStream()
	{
		return stream;
	}

	public Encoding getCurrentEncoding()
	{
		return encoding;
	}

	private void ensureOpen()
	{
		if (stream == null)
		{
			throw new ObjectDisposedException((String) null, "Cannot read from a closed TextReader.");
		}
	}

	/**
	 * Tells whether the current position is at the end of the stream.
	 */
	public boolean getEndOfStream()
	{
		ensureOpen();
		if (charPos < charLen)
		{
			return false;
		}
		// Refilling here keeps the decoded characters for the next read, so the question itself
		// consumes nothing.
		return readBuffer() == 0;
	}

	/**
	 * Drops the characters already decoded, so the next read starts from the stream's position.
	 */
	public void discardBufferedData()
	{
		byteLen = 0;
		charLen = 0;
		charPos = 0;
		endOfBytes = false;
		// A fresh decoder drops any partial byte sequence the old one held, which would otherwise
		// be joined to bytes from the new position.
		decoder = encoding.getDecoder();
	}

	private void switchEncoding(Encoding newEncoding)
	{
		encoding = newEncoding;
		decoder = newEncoding.getDecoder();
		// A new encoding may decode more characters per byte, so the buffer grows to fit a full
		// byte block but never shrinks.
		int needed = newEncoding.getMaxCharCount(byteBuffer.length) + 2;
		if (charBuffer.length < needed)
		{
			charBuffer = new char[needed];
		}
	}

	/**
	 * Looks at the first bytes for a byte order mark and returns how many to skip.
	 */
	private int detectPreamble()
	{
		// With fewer than two bytes no mark can match, and the encoding is left unchanged.
		if (byteLen >= 2)
		{
			int b0 = byteBuffer[0] & 0xFF;
			int b1 = byteBuffer[1] & 0xFF;
			if (b0 == 0xFE && b1 == 0xFF)
			{
				switchEncoding(Encoding.getBigEndianUnicode());
				return 2;
			}
			if (b0 == 0xFF && b1 == 0xFE)
			{
				// The UTF-32 test must come before UTF-16 because both start with FF FE: FF FE 00
				// 00 selects UTF-32 and skips 4 bytes, while FF FE 41 00 selects little-endian
				// UTF-16 and skips 2.
				if (byteLen >= 4 && byteBuffer[2] == 0 && byteBuffer[3] == 0)
				{
					switchEncoding(Encoding.getUtf32());
					return 4;
				}
				switchEncoding(Encoding.getUnicode());
				return 2;
			}
			if (byteLen >= 3 && b0 == 0xEF && b1 == 0xBB && (byteBuffer[2] & 0xFF) == 0xBF)
			{
				switchEncoding(Encoding.getUtf8());
				return 3;
			}
			if (byteLen >= 4 && b0 == 0 && b1 == 0 && (byteBuffer[2] & 0xFF) == 0xFE && (byteBuffer[3] & 0xFF) == 0xFF)
			{
				switchEncoding(Encoding.getUtf32BigEndian());
				return 4;
			}
		}
		return 0;
	}

	private int skipOwnPreamble()
	{
		byte[] preamble = encoding.getPreamble();
		// The whole preamble must match the first bytes; a block shorter than it, or one differing
		// in any byte, skips nothing.
		if (byteLen < preamble.length)
		{
			return 0;
		}
		for (int i = 0; i < preamble.length; i++)
		{
			if (byteBuffer[i] != preamble[i])
			{
				return 0;
			}
		}
		return preamble.length;
	}

	/**
	 * Decodes the next block of bytes; returns the number of characters now buffered.
	 */
	private int readBuffer()
	{
		charLen = 0;
		charPos = 0;
		// A block can decode to no characters, as when it holds only a byte order mark, so reading
		// goes on until characters appear or the stream ends.
		while (charLen == 0)
		{
			if (endOfBytes)
			{
				return 0;
			}
			byteLen = 0;
			int first = stream.read(byteBuffer, 0, byteBuffer.length);
			if (first <= 0)
			{
				endOfBytes = true;
				// Decodes an empty range with true as the last argument, the only such call here,
				// marking the end of input for the decoder; its result is the final batch of
				// characters.
				charLen = decoder.getChars(byteBuffer, 0, 0, charBuffer, 0, true);
				return charLen;
			}
			byteLen = first;
			int start = 0;
			if (detectEncoding || checkPreamble)
			{
				// the mark may need up to four bytes
				while (byteLen < 4)
				{
					// A short first read is topped up, for example 1 byte and then 3 more, so a
					// mark split across reads is still recognised.
					int more = stream.read(byteBuffer, byteLen, byteBuffer.length - byteLen);
					if (more <= 0)
					{
						break;
					}
					byteLen += more;
				}
				if (detectEncoding)
				{
					start = detectPreamble();
				}
				// The encoding's own preamble is checked only when detection found no mark, so a
				// block is never trimmed twice.
				if (start == 0 && checkPreamble)
				{
					start = skipOwnPreamble();
				}
				detectEncoding = false;
				checkPreamble = false;
			}
			// Decoding starts past any skipped mark, so the mark never reaches the caller.
			charLen = decoder.getChars(byteBuffer, start, byteLen - start, charBuffer, 0, false);
		}
		return charLen;
	}

	/**
	 * Returns the next character without consuming it, or -1 at the end.
	 */
	public int peek()
	{
		ensureOpen();
		// Refills only when every buffered character is used; charPos is not advanced, so the next
		// read returns the same character.
		if (charPos == charLen && readBuffer() == 0)
		{
			return -1;
		}
		return charBuffer[charPos];
	}

	/**
	 * Reads the next character, or returns -1 at the end.
	 */
	public int read()
	{
		ensureOpen();
		if (charPos == charLen && readBuffer() == 0)
		{
			return -1;
		}
		return charBuffer[charPos++];
	}

	/**
	 * Reads up to count characters into the buffer; returns how many were read, 0 at the end.
	 */
	public int read(char[] buffer, int index, int count)
	{
		if (buffer == null)
		{
			throw new ArgumentNullException("buffer");
		}
		// Arguments are checked before ensureOpen, so bad arguments are reported even on a closed
		// reader.
		if (index < 0 || count < 0)
		{
			throw new ArgumentOutOfRangeException(index < 0 ? "index" : "count", "Non-negative number required.");
		}
		if (buffer.length - index < count)
		{
			throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
		}
		ensureOpen();
		int total = 0;
		while (count > 0)
		{
			// Copies what is buffered and refills only when it is empty, so fewer than count
			// characters come back only at the end of the stream; for count 10 with 4 buffered, 4
			// are copied, a refill follows and 6 more are copied.
			int n = charLen - charPos;
			if (n == 0)
			{
				n = readBuffer();
			}
			if (n == 0)
			{
				break;
			}
			if (n > count)
			{
				n = count;
			}
			System.arraycopy(charBuffer, charPos, buffer, index, n);
			charPos += n;
			index += n;
			total += n;
			count -= n;
		}
		return total;
	}

	/**
	 * Reads a line (ended by "\n", "\r" or "\r\n", which is not returned); null at the end.
	 */
	public String readLine()
	{
		ensureOpen();
		if (charPos == charLen && readBuffer() == 0)
		{
			return null;
		}
		// sb stays null while the line fits in the current buffer, so the common case builds the
		// string straight from charBuffer.
		StringBuilder sb = null;
		do
		{
			int i = charPos;
			do
			{
				char ch = charBuffer[i];
				if (ch == '\r' || ch == '\n')
				{
					// The line is built before any refill, because readBuffer overwrites
					// charBuffer while checking whether a \r is followed by \n.
					String s;
					if (sb != null)
					{
						sb.append(charBuffer, charPos, i - charPos);
						s = sb.toString();
					}
					else
					{
						s = new String(charBuffer, charPos, i - charPos);
					}
					charPos = i + 1;
					// A \r at the end of the buffer causes one refill to see the next character,
					// so a \r\n split across blocks still counts as a single line end.
					if (ch == '\r' && (charPos < charLen || readBuffer() > 0))
					{
						if (charBuffer[charPos] == '\n')
						{
							charPos++;
						}
					}
					return s;
				}
				i++;
			}
			while (i < charLen);
			// With no line end in the rest of the buffer the text is kept in sb and scanning
			// resumes after a refill; at the end of the stream the last line comes back without a
			// terminator, so "a\nb" yields "a", "b", then null, and "a\n" yields "a", then null.
			if (sb == null)
			{
				sb = new StringBuilder(charLen - charPos + 80);
			}
			sb.append(charBuffer, charPos, charLen - charPos);
		}
		while (readBuffer() > 0);
		return sb.toString();
	}

	/**
	 * Reads all characters from the current position to the end.
	 */
	public String readToEnd()
	{
		ensureOpen();
		// Starts with what is still buffered, so characters left by peek or earlier reads are
		// included.
		StringBuilder sb = new StringBuilder(charLen - charPos);
		do
		{
			sb.append(charBuffer, charPos, charLen - charPos);
			charPos = charLen;
		}
		while (readBuffer() > 0);
		return sb.toString();
	}

	public void close()
	{
		dispose(true);
	}

	public void dispose()
	{
		dispose(true);
	}

	protected void dispose(boolean disposing)
	{
		try
		{
			// With disposing false the stream is not closed, but the finally block still marks the
			// reader closed.
			if (disposing && stream != null)
			{
				stream.close();
			}
		}
		finally
		{
			// Runs even when closing the stream throws, so the reader ends up closed and later
			// reads fail in ensureOpen.
			stream = null;
			charPos = 0;
			charLen = 0;
		}
	}
}
