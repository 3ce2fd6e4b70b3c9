/*
 * Collects written text as characters in a StringBuilder and encodes it to the stream only on a
 * flush: when the buffer reaches bufferSize characters, on every write while autoFlush is on, on
 * an explicit flush and on close. The first flush puts the encoding's preamble ahead of any text,
 * but only when an encoding was passed in and the stream was not found past its start. Closing
 * flushes, closes the stream and nulls it, after which writes fail in ensureOpen.
 */
package com.aspose.email.system.io;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.TextSink;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 * Writes characters to a stream in a particular encoding, as the .NET StreamWriter. The default
 * encoding is UTF-8 without a byte order mark; with an explicit encoding its preamble is written
 * first when the stream is at its start. Lines end with "\r\n" unless another new line is set.
 */
public class StreamWriter extends TextSink
{
	private static final int DefaultBufferSize = 1024;

	private Stream stream;
	private final Encoding encoding;
	private final StringBuilder buffer = new StringBuilder();
	/**
	 * Counted in characters, not bytes, since written compares it with the StringBuilder length.
	 */
	private final int bufferSize;
	private boolean autoFlush;
	/**
	 * Once true, no preamble is written, so the preamble goes out at most once per writer.
	 */
	private boolean haveWrittenPreamble;
	private String newLine = "\r\n";
	private final boolean writePreamble;

	public StreamWriter(Stream stream)
	{
		this(stream, null, DefaultBufferSize);
	}

	public StreamWriter(Stream stream, Encoding encoding)
	{
		this(stream, encoding, DefaultBufferSize);
	}

	public StreamWriter(Stream stream, Encoding encoding, int bufferSize)
	{
		if (stream == null)
		{
			throw new ArgumentNullException("stream");
		}
		if (!stream.canWrite())
		{
			throw new ArgumentException("Stream was not writable.");
		}
		if (bufferSize <= 0)
		{
			throw new ArgumentOutOfRangeException("bufferSize", "Positive number required.");
		}
		this.stream = stream;
		this.writePreamble = encoding != null;
		// With no encoding given, unmarked UTF-8 is used and writePreamble stays false, so no mark
		// is written.
		this.encoding = encoding != null ? encoding : Encoding.getUtf8Unmarked();
		this.bufferSize = bufferSize;
		// A seekable stream already past its start, such as a file opened to append, gets no
		// preamble in the middle of its data; a stream that cannot seek is treated as being at its
		// start.
		if (stream.canSeek() && stream.getPosition() > 0)
		{
			haveWrittenPreamble = true;
		}
	}

	public StreamWriter(String path)
	{
		this(path, false, null);
	}

	public StreamWriter(String path, boolean append)
	{
		this(path, append, null);
	}

	public StreamWriter(String path, boolean append, Encoding encoding)
	{
		this(new FileStream(checkPath(path), append ? FileMode.Append : FileMode.Create, FileAccess.Write, FileShare.Read), encoding, DefaultBufferSize);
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

	public Encoding getEncoding()
	{
		return encoding;
	}

	public boolean getAutoFlush()
	{
		return autoFlush;
	}

	public void setAutoFlush(boolean value)
	{
		autoFlush = value;
		if (value)
		{
			// Turning auto flush on writes out what is already buffered at once; on a closed
			// writer this throws.
			flush(true);
		}
	}

	public String getNewLine()
	{
		return newLine;
	}

	public void setNewLine(String value)
	{
		newLine = value == null ? "\r\n" : value;
	}

	private void ensureOpen()
	{
		if (stream == null)
		{
			throw new ObjectDisposedException((String) null, "Cannot write to a closed TextWriter.");
		}
	}

	/**
	 * Encodes the buffered characters and writes them; a trailing high surrogate waits for its
	 * pair unless this is the final flush.
	 */
	private void flush(boolean flushStream)
	{
		ensureOpen();
		if (!haveWrittenPreamble)
		{
			haveWrittenPreamble = true;
			if (writePreamble)
			{
				byte[] preamble = encoding.getPreamble();
				if (preamble.length > 0)
				{
					stream.write(preamble, 0, preamble.length);
				}
			}
		}
		int n = buffer.length();
		// A trailing high surrogate is held back on a partial flush so it is encoded together with
		// the low surrogate written later; with "ab" and a high surrogate buffered, only "ab" is
		// encoded. A final flush encodes it anyway.
		if (n > 0 && Character.isHighSurrogate(buffer.charAt(n - 1)) && !flushStream)
		{
			n--;
		}
		if (n > 0)
		{
			char[] chars = new char[n];
			buffer.getChars(0, n, chars, 0);
			// The characters are removed from the buffer before the write, so no buffered text is
			// encoded twice.
			buffer.delete(0, n);
			byte[] bytes = encoding.getBytes(chars, 0, n);
			stream.write(bytes, 0, bytes.length);
		}
		if (flushStream)
		{
			stream.flush();
		}
	}

	private void written()
	{
		if (autoFlush)
		{
			flush(true);
		}
		else if (buffer.length() >= bufferSize)
		{
			// A partial flush writes the bytes but does not flush the stream itself; one long
			// string can pass bufferSize and is then encoded in one go, for example 2000
			// characters with a size of 1024.
			flush(false);
		}
	}

	public void write(char value)
	{
		ensureOpen();
		buffer.append(value);
		written();
	}

	public void write(char[] buffer)
	{
		// A null array writes nothing, while the three-argument form throws for null.
		if (buffer != null)
		{
			write(buffer, 0, buffer.length);
		}
	}

	public void write(char[] buffer, int index, int count)
	{
		if (buffer == null)
		{
			throw new ArgumentNullException("buffer");
		}
		if (index < 0 || count < 0)
		{
			throw new ArgumentOutOfRangeException(index < 0 ? "index" : "count", "Non-negative number required.");
		}
		if (buffer.length - index < count)
		{
			throw new ArgumentException("Offset and length were out of bounds for the array or count is greater than the number of elements from index to the end of the source collection.");
		}
		ensureOpen();
		this.buffer.append(buffer, index, count);
		written();
	}

	public void write(String value)
	{
		if (value != null)
		{
			ensureOpen();
			buffer.append(value);
			written();
		}
	}

	public void write(Object value)
	{
		if (value != null)
		{
			write(value.toString());
		}
	}

	public void write(boolean value)
	{
		// Capitalized as True and False, unlike Java's own boolean text.
		write(value ? "True" : "False");
	}

	public void write(int value)
	{
		write(Integer.toString(value));
	}

	public void write(long value)
	{
		write(Long.toString(value));
	}

	public void write(String format, Object... args)
	{
		write(com.aspose.email.internal.contracts.StringFormatter.format(format, args));
	}

	public void writeLine()
	{
		write(newLine);
	}

	public void writeLine(String value)
	{
		ensureOpen();
		if (value != null)
		{
			// Text and newline are appended before a single written check, so they reach the
			// stream together; a null value writes only the newline.
			buffer.append(value);
		}
		buffer.append(newLine);
		written();
	}

	public void writeLine(Object value)
	{
		writeLine(value == null ? null : value.toString());
	}

	public void writeLine(char[] buffer)
	{
		write(buffer);
		writeLine();
	}

	public void writeLine(String format, Object... args)
	{
		writeLine(com.aspose.email.internal.contracts.StringFormatter.format(format, args));
	}

	/**
	 * Writes what is buffered to the stream and flushes the stream.
	 */
	public void flush()
	{
		flush(true);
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
			// The flush sits in try so the stream is still closed and nulled in finally when
			// flushing throws; with disposing false nothing happens and the writer stays open.
			if (stream != null && disposing)
			{
				flush(true);
			}
		}
		finally
		{
			if (stream != null && disposing)
			{
				try
				{
					stream.close();
				}
				finally
				{
					stream = null;
				}
			}
		}
	}
}
