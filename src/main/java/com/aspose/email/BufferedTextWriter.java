package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * The byte output of the RTF writer: control words and groups are written as they are, text is
 * escaped ('\\', '{' and '}' with a backslash, characters of the code page as \'hh, others as
 * \\uN followed by '?'). The bytes go to a stream, or are kept for a {@link ByteBufferStream}
 * that reads them. While the output is restartable, all bytes are kept until
 * {@link #flushRemaining()}.
 */
class BufferedTextWriter implements ChunkedSource
{
	private final Stream output;
	private final ByteBufferStream source;
	private final ProgressListener progressListener;
	private final ChunkedBuffer pending = new ChunkedBuffer();
	private final boolean initiallyRestartable;
	private boolean restartable;
	private boolean lastKeyword;
	private boolean closed;
	private Encoding encoding = Encoding.getASCII();

	/**
	 * Creates the output.
	 * @param output The stream written to, or null when a ByteBufferStream reads the bytes.
	 * @param source The ByteBufferStream that reads the bytes, or null.
	 * @param restartable Whether the output is kept until it is known that no restart is needed.
	 * @param progressListener Told each time bytes are passed on, or null.
	 */
	BufferedTextWriter(Stream output, ByteBufferStream source, boolean restartable, ProgressListener progressListener)
	{
		this.output = output;
		this.source = source;
		this.initiallyRestartable = restartable;
		this.restartable = restartable;
		this.progressListener = progressListener;
		if (source != null)
		{
			source.setSource(this);
		}
	}

	/** Sets the code page encoding that text is escaped in. */
	final void setEncoder(Encoding value)
	{
		encoding = value != null ? value : Encoding.getASCII();
	}

	/**
	 * Writes control text as it is.
	 * @param text The text.
	 * @param endsWithKeyword Whether the text ends with a control word, so that text written next needs a delimiting space.
	 */
	final void writeString(String text, boolean endsWithKeyword)
	{
		writeAscii(text, 0, text.length());
		lastKeyword = endsWithKeyword;
	}

	/** Writes part of a control text as it is. */
	final void writeSubstringDirect(String text, int offset, int count)
	{
		writeAscii(text, offset, count);
		lastKeyword = false;
	}

	/**
	 * Writes a control word with a numeric parameter.
	 * @param keyword The control word (with its backslash).
	 * @param value The parameter.
	 */
	final void writeLabeledInt(String keyword, int value)
	{
		String text = keyword + Integer.toString(value);
		writeAscii(text, 0, text.length());
		lastKeyword = true;
	}

	/** Writes a line break (RTF readers ignore it); it also ends a control word. */
	final void setColumn(int column)
	{
		writeAscii("\r\n", 0, 2);
		lastKeyword = false;
	}

	/** Writes part of a string as RTF text. */
	final void writeSubstring(String text, int offset, int count)
	{
		writeChars(text.toCharArray(), offset, count);
	}

	/** Writes characters as RTF text. */
	final void writeChars(char[] chars, int offset, int count)
	{
		if (count <= 0)
		{
			return;
		}
		StringBuilder text = new StringBuilder(count + 8);
		if (lastKeyword)
		{
			text.append(' ');
			lastKeyword = false;
		}
		for (int i = offset; i < offset + count; i++)
		{
			char c = chars[i];
			if (c == '\\' || c == '{' || c == '}')
			{
				text.append('\\').append(c);
			}
			else if (c < 0x80)
			{
				text.append(c);
			}
			else
			{
				appendNonAscii(text, c);
			}
		}
		writeAscii(text.toString(), 0, text.length());
	}

	private void appendNonAscii(StringBuilder text, char c)
	{
		char[] one = new char[] {c};
		byte[] bytes = encoding.getBytes(one);
		String back = encoding.getString(bytes);
		if (back.length() == 1 && back.charAt(0) == c)
		{
			for (byte b : bytes)
			{
				text.append("\\'");
				String hex = Integer.toHexString(b & 0xFF);
				if (hex.length() == 1)
				{
					text.append('0');
				}
				text.append(hex);
			}
			return;
		}
		// RTF takes a signed 16-bit value, followed by one fallback character.
		text.append("\\u").append(Integer.toString((short)c)).append('?');
	}

	/** Whether the output can take more (no bytes are waiting to be read). */
	final boolean isReady()
	{
		return source == null || restartable || pending.getCount() == 0;
	}

	/** Whether the output can still be started over (all of it is kept). */
	final boolean isDone()
	{
		return restartable;
	}

	/** Gives up starting over: the kept bytes are passed on. */
	final void flushRemaining()
	{
		restartable = false;
		push();
	}

	/** Starts the output over: the kept bytes are dropped. */
	final void reset()
	{
		pending.clear();
		restartable = initiallyRestartable;
		lastKeyword = false;
		closed = false;
	}

	/** Ends the output; a finished document needs no restart, so all kept bytes are passed on. */
	final void close()
	{
		closed = true;
		restartable = false;
		push();
		if (source != null && pending.getCount() == 0)
		{
			source.markFinished();
		}
		if (output != null)
		{
			output.flush();
		}
	}

	@Override
	public final boolean readPendingBytes(byte[][] bytes, int[] index, int[] length)
	{
		if (pending.getCount() != 0 && !restartable)
		{
			pending.peek(bytes, index, length);
			return true;
		}
		bytes[0] = null;
		index[0] = 0;
		length[0] = 0;
		return false;
	}

	@Override
	public final void consumeBytes(int count)
	{
		pending.skip(count);
		if (pending.getCount() == 0 && closed)
		{
			source.markFinished();
		}
	}

	private void writeAscii(String text, int offset, int count)
	{
		if (count <= 0)
		{
			return;
		}
		byte[][] buffer = new byte[][] {null};
		int[] position = new int[] {0};
		pending.reserve(count, buffer, position);
		for (int i = 0; i < count; i++)
		{
			buffer[0][position[0] + i] = (byte)text.charAt(offset + i);
		}
		pending.commitWrite(count);
		push();
	}

	/** Passes kept bytes on to the stream, or into a waiting read of the ByteBufferStream. */
	private void push()
	{
		if (restartable || pending.getCount() == 0)
		{
			return;
		}
		if (output != null)
		{
			byte[][] bytes = new byte[][] {null};
			int[] index = new int[] {0};
			int[] length = new int[] {0};
			while (pending.getCount() != 0)
			{
				pending.peek(bytes, index, length);
				output.write(bytes[0], index[0], length[0]);
				pending.skip(length[0]);
			}
			if (progressListener != null)
			{
				progressListener.signalReady();
			}
		}
		else if (source != null)
		{
			byte[][] buffer = new byte[][] {null};
			int[] offset = new int[] {0};
			int[] room = new int[] {0};
			source.getReadBuffer(buffer, offset, room);
			if (buffer[0] != null && room[0] != 0)
			{
				int count = pending.read(buffer[0], offset[0], room[0]);
				source.advanceRead(count);
			}
			if (closed && pending.getCount() == 0)
			{
				source.markFinished();
			}
		}
	}
}
