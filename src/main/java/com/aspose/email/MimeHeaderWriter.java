/*
 * Builds header lines in a byte buffer and passes them to a base stream, then hands out a content
 * stream for the body. writeHeader and writeHeaders work only while not in content; getStream
 * buffers a line ending, flushes, and returns a wrapped stream, after which inContent blocks
 * further headers and a second getStream. Closing that stream fires a WriterFlushHandler, which
 * calls onContentClosed to end the content phase. close flushes, appends one more line ending,
 * closes the base stream and sets it to null.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.util.List;

class MimeHeaderWriter extends MessageWriterBase implements IDisposable
{
	/**
	 * Copies all pending header bytes to the base stream, then empties the buffer; with nothing
	 * buffered it writes nothing.
	 */
	public final void flushBuffer()
	{
		if (buffer.getLength() > 0)
		{
			baseStream.write(buffer.getBuffer(), 0, buffer.getLength());
			buffer.reset();
		}
	}

	/**
	 * Writes one line ending straight to the base stream without going through the buffer, so
	 * buffered headers stay unwritten unless flushBuffer ran first; keepOpen false also closes the
	 * base stream.
	 */
	final void finish(boolean keepOpen)
	{
		baseStream.write(newLine, 0, newLine.length);

		if (keepOpen == false)
		{
			baseStream.close();
		}
	}

	@Override
	void close()
	{
		// A null base stream marks a writer that is already closed, so a second close or dispose
		// does nothing.
		if (baseStream != null)
		{
			flushBuffer();
			baseStream.write(newLine, 0, newLine.length);
			baseStream.close();
			baseStream = null;
		}
	}

	@Override
	public final void dispose()
	{
		close();
	}

	private static AsyncCallback endWriteCallback = new WriteCompletionCallback();
	private final int lineLength;
	private final EventHandler contentClosedHandler;
	private Stream contentStream;
	/**
	 * True from getStream until the content stream is closed; while true, header writes and
	 * another getStream throw InvalidOperationException.
	 */
	private boolean inContent;
	private Stream baseStream;
	private final ByteWriter buffer = new ByteWriter();
	/**
	 * CRLF by default; setNewLine stores the caller's array itself, so later changes to that array
	 * change every line ending written after.
	 */
	private byte[] newLine = new byte[]{(byte) '\r', (byte) '\n'};

	MimeHeaderWriter(Stream baseStream)
	{
		// Uses a line length of 78 when none is given.
		this(baseStream, 78);
	}

	MimeHeaderWriter(Stream baseStream, int lineLength)
	{
		// check stream param
		if (baseStream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// check line length param
		if (lineLength < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
		}

		this.baseStream = baseStream;
		this.lineLength = lineLength;
		// Created once per writer and passed to every content stream, so any content stream's
		// close comes back to onContentClosed.
		contentClosedHandler = new WriterFlushHandler(this);
	}

	@Override
	Stream getStream()
	{
		// Encoding 3 matches none of the wrapping branches, so the returned stream writes to the
		// base stream directly, adding only the close notification.
		return createContentStream(3);
	}

	@Override
	void writeHeader(String name, String value)
	{
		// check name param
		if (name == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// check value param
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// if in content
		if (inContent)
		{
			throw new InvalidOperationException("This operation cannot be performed while in content.");
		}

		// For this one keyword name, a non-empty value is reformatted only when it neither starts
		// with '<' nor ends with '>'; '<a' and 'a>' are both left as they are.
		if (StringFormatter.areEqual(name, KeywordTable.nameOf(15)))
		{
			if (value.length() > 0 && value.charAt(0) != '<' && value.charAt(value.length() - 1) != '>')
			{
				value = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{value});
			}
		}

		buffer.writeAscii(name);
		buffer.writeAscii(": ");

		if (StringFormatter.contains(value, StringDecoder.decode(new byte[]{})) == false)
		{
			// check if value contains a line break
			if (StringFormatter.contains(value, "\r") ||
				StringFormatter.contains(value, "\n"))
			{
				// replace line breaks
				String breakSequence = (StringFormatter.contains(value, "\r")) ? "\r" : "\n";
				value = StringFormatter.replace(value, breakSequence, StringDecoder.decode(new byte[]{}));
			}
		}

		if (StringFormatter.contains(value, StringDecoder.decode(new byte[]{})))
		{
			buffer.writeAscii(value);
			if (StringFormatter.endsWith(value, StringDecoder.decode(new byte[]{})) == false)
			{
				buffer.writeBytes(newLine);
			}
		}
		else
		{
			// Wrapping adds line endings between pieces but none at the end, so one is appended
			// here.
			writeWrappedValue(value);

			buffer.writeBytes(newLine);
		}
	}

	@Override
	void writeHeaders(HeaderCollection headers)
	{
		// check headers param
		if (headers == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// if in content
		if (inContent)
		{
			throw new InvalidOperationException("This operation cannot be performed while in content.");
		}

		// get the header names
		List<String> keys = (List<String>) headers.getKeys();
		// Writes every value of every key in the order getKeys returns them, one header line per
		// value; a key whose values are null is skipped.
		for (String key : keys)
		{
			// get values
			String[] values;
			if ((values = headers.getValues(key)) != null)
			{
				for (int i = 0; i < values.length; i++)
				{
					this.writeHeader(key, values[i]);
				}
			}
		}
	}

	@Override
	byte[] getNewLine()
	{
		return newLine;
	}

	@Override
	void setNewLine(byte[] value)
	{
		newLine = value;
	}

	static void onWriteComplete(IAsyncResult ar)
	{
		// A write that finished synchronously is skipped here. Otherwise the async state holds an
		// AsyncResult whose result is the writer; any RuntimeException from endWrite goes to
		// signalResult instead of being thrown.
		if (ar.getCompletedSynchronously() == false)
		{
			AsyncResult localResult = (AsyncResult) ar.getAsyncState();
			MimeHeaderWriter headerWriter =
				(MimeHeaderWriter) localResult.getResult();
			try
			{
				headerWriter.baseStream.endWrite(ar);
				localResult.signal();
			}
			catch (RuntimeException e)
			{
				localResult.signalResult(e);
			}
		}
	}

	private Stream createContentStream(int encoding)
	{
		if (inContent)
		{
			throw new InvalidOperationException("This operation cannot be performed while in content.");
		}

		inContent = true;

		// The line ending buffered after the last header's own line ending gives an empty line,
		// and the flush sends all headers out before any content is written.
		buffer.writeBytes(newLine);
		flushBuffer();

		// wrap the base stream according to the requested encoding
		Stream targetStream = baseStream;
		// Encoding 2 wraps in Base64Stream, 0 in LineWrappingStream and 1 in BinaryStream, both
		// using lineLength; any other value uses the base stream unwrapped.
		if (encoding == 2)
		{
			targetStream = new Base64Stream(targetStream);
		}
		else if (encoding == 0)
		{
			targetStream = new LineWrappingStream(targetStream, lineLength);
		}
		else if (encoding == 1)
		{
			targetStream = new BinaryStream(targetStream, lineLength);
		}

		contentStream = new ContentCloseStream(targetStream, contentClosedHandler);
		return contentStream;
	}

	void onContentClosed(Object sender, EventArgs e)
	{
		// The closing stream must be the one this writer handed out; flushing before clearing
		// inContent sends the content out before more headers can be buffered.
		DebugAssert.assertTrue(contentStream == sender);

		contentStream.flush();
		contentStream = null;
		inContent = false;
	}

	final void writeBlankLine()
	{
		buffer.writeAscii(StringDecoder.decode(new byte[]{}));
	}

	private void writeWrappedValue(String value)
	{
		// Values shorter than 78 chars are buffered whole; a value of exactly 78 skips the loop
		// and is written whole by the last-block step.
		if (value.length() < 78)
		{
			buffer.writeAscii(value);
			return;
		}

		int blockStart = 0;
		int valueLength = value.length();

		while (valueLength - blockStart > 78)
		{
			int edgePos = blockStart + 78 - 1;
			final int LINE_LENGTH = 77;
			// Asks for a space, passing start blockStart + 77 and count 77. Found at 60 in a
			// 100-char value, chars 0 to 59 are written, then a line ending, and blockStart
			// becomes 60, so the space opens the next piece; 40 chars remain, which is not above
			// 78, so the loop ends.
			int breakPos = StringFormatter.lastIndexOf(value, ' ', edgePos, LINE_LENGTH);

			if (breakPos >= 0)
			{
				buffer.writeAsciiRange(value, blockStart, breakPos - blockStart);
				buffer.writeBytes(newLine);
				blockStart = breakPos;
				continue;
			}

			// With no space found, exactly 78 chars are written with no line ending between them
			// and the next piece.
			buffer.writeAsciiRange(value, blockStart, 78);
			blockStart += 78;
		}

		//LAST BLOCK, no more line breaks could be inserted.
		if (blockStart < valueLength)
		{
			buffer.writeAsciiRange(value, blockStart, valueLength - blockStart);
		}
	}
}
