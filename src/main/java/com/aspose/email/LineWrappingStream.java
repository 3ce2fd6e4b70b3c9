package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/**
 * The quoted-printable content transfer encoding (RFC 2045, 6.7): a stream that encodes what is
 * written to it into lines of at most a given length, ended by soft line breaks ("=" and the line
 * terminator), and the decoding of quoted-printable text in place.
 * <p>
 * Written to a stream, the input is text: its line breaks (CR LF, or a lone LF) stay hard line
 * breaks, and a space or tab before a line break is encoded. Without a stream (for the "Q"
 * encoded-words of RFC 2047) the encoded text is kept in {@link #getBuffer()}: every byte that is not
 * printable ASCII is encoded, line breaks included, and long text is cut by plain line breaks into
 * the pieces of separate words.
 */
class LineWrappingStream extends StreamWrapper
{
	private static final byte[] HEX = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	private final int lineLength;
	private final byte[] lineBreak;
	private final boolean textMode;
	private final Buffer buffer;
	private int column;
	// A space or tab, or a CR, held back until the next byte tells how to write it (-1 for none).
	private int pending = -1;

	/**
	 * The encoded text of a stream that writes to no other stream.
	 */
	static final class Buffer
	{
		private byte[] bytes = new byte[64];
		private int length;

		/**
		 * Gets the array that holds the text; only the first {@link #getLength()} bytes count.
		 */
		final byte[] getBytes()
		{
			return this.bytes;
		}

		/**
		 * Gets the number of bytes of the text.
		 */
		final int getLength()
		{
			return this.length;
		}

		private void append(byte[] data, int count)
		{
			if (this.length + count > this.bytes.length)
			{
				byte[] grown = new byte[Math.max(this.bytes.length * 2, this.length + count)];
				System.arraycopy(this.bytes, 0, grown, 0, this.length);
				this.bytes = grown;
			}
			System.arraycopy(data, 0, this.bytes, this.length, count);
			this.length += count;
		}
	}

	/**
	 * Creates a decoder (see {@link #decode(byte[], int, int)}).
	 */
	LineWrappingStream()
	{
		this(-1);
	}

	/**
	 * Creates an encoder for "Q" encoded-words whose text is kept in {@link #getBuffer()}.
	 * @param lineLength The longest piece; 0 or less for no line breaks.
	 */
	LineWrappingStream(int lineLength)
	{
		super();
		this.lineLength = lineLength <= 0 ? Integer.MAX_VALUE : lineLength;
		this.lineBreak = BaseDecoder.lineTerminator;
		this.textMode = false;
		this.buffer = new Buffer();
	}

	/**
	 * Creates an encoding stream with lines of 76 characters.
	 * @param stream The stream the encoded text is written to.
	 * @param lineBreak The line terminator to write; null for CR LF.
	 */
	LineWrappingStream(Stream stream, byte[] lineBreak)
	{
		super(stream);
		this.lineLength = 76;
		this.lineBreak = (lineBreak == null || lineBreak.length == 0) ? BaseDecoder.lineTerminator : lineBreak;
		this.textMode = true;
		this.buffer = null;
	}

	/**
	 * Creates an encoding stream.
	 * @param stream The stream the encoded text is written to.
	 * @param lineLength The longest line, soft line break included; 0 or less for 76.
	 */
	LineWrappingStream(Stream stream, int lineLength)
	{
		super(stream);
		this.lineLength = lineLength <= 0 ? 76 : Math.max(lineLength, 4);
		this.lineBreak = BaseDecoder.lineTerminator;
		this.textMode = true;
		this.buffer = null;
	}

	/**
	 * Gets the encoded text of a stream that writes to no other stream.
	 */
	final Buffer getBuffer()
	{
		return this.buffer;
	}

	@Override
	public void write(byte[] data, int offset, int count)
	{
		if (data == null)
			throw new ArgumentNullException("buffer");
		if (offset < 0 || offset > data.length)
			throw new ArgumentOutOfRangeException("offset");
		if (count < 0 || offset + count > data.length)
			throw new ArgumentOutOfRangeException("count");

		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(count + count / 2 + 8);
		int end = offset + count;
		for (int i = offset; i < end; i++)
		{
			encodeByte(out, data[i] & 0xFF);
		}
		emit(out);
	}

	@Override
	public void flush()
	{
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(8);
		flushPending(out);
		emit(out);
		if (getStream() != null)
		{
			super.flush();
		}
	}

	@Override
	public void close()
	{
		flush();
		if (getStream() != null)
		{
			super.close();
		}
	}

	@Override
	protected void dispose(boolean disposing)
	{
		if (disposing)
		{
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(8);
			flushPending(out);
			emit(out);
		}
		super.dispose(disposing);
	}

	private void emit(java.io.ByteArrayOutputStream out)
	{
		if (out.size() == 0)
		{
			return;
		}
		byte[] encoded = out.toByteArray();
		if (this.buffer != null)
		{
			this.buffer.append(encoded, encoded.length);
		}
		else
		{
			super.write(encoded, 0, encoded.length);
		}
	}

	private void encodeByte(java.io.ByteArrayOutputStream out, int b)
	{
		if (this.textMode)
		{
			if (this.pending == '\r')
			{
				this.pending = -1;
				if (b == '\n')
				{
					hardBreak(out);
					return;
				}
				writeEscaped(out, '\r');
			}
			else if (this.pending >= 0)
			{
				int held = this.pending;
				this.pending = -1;
				if (b == '\r' || b == '\n')
				{
					// A space or tab at the end of a line is encoded, or it would be lost
					writeEscaped(out, held);
				}
				else
				{
					writeLiteral(out, held);
				}
			}

			if (b == '\r')
			{
				this.pending = b;
				return;
			}
			if (b == '\n')
			{
				hardBreak(out);
				return;
			}
			if (b == ' ' || b == '\t')
			{
				this.pending = b;
				return;
			}
		}

		if (isLiteral(b))
		{
			writeLiteral(out, b);
		}
		else
		{
			writeEscaped(out, b);
		}
	}

	private void flushPending(java.io.ByteArrayOutputStream out)
	{
		if (this.pending < 0)
		{
			return;
		}
		int held = this.pending;
		this.pending = -1;
		// At the end of the text a held space or tab is encoded, as at the end of a line
		writeEscaped(out, held);
	}

	private boolean isLiteral(int b)
	{
		if (b == '=' || b < 33 || b > 126)
		{
			return this.textMode ? b == ' ' || b == '\t' : b == ' ';
		}
		return true;
	}

	private void writeLiteral(java.io.ByteArrayOutputStream out, int b)
	{
		breakIfFull(out, 1);
		out.write(b);
		this.column++;
	}

	private void writeEscaped(java.io.ByteArrayOutputStream out, int b)
	{
		breakIfFull(out, 3);
		out.write('=');
		out.write(HEX[(b >> 4) & 0x0F]);
		out.write(HEX[b & 0x0F]);
		this.column += 3;
	}

	// Starts a new line when the next token of the given width would not fit; in text the line
	// ends with a soft line break, whose '=' takes one column.
	private void breakIfFull(java.io.ByteArrayOutputStream out, int width)
	{
		if (this.lineLength == Integer.MAX_VALUE || this.column == 0)
		{
			return;
		}
		int room = this.textMode ? this.lineLength - 1 : this.lineLength;
		if (this.column + width > room)
		{
			if (this.textMode)
			{
				out.write('=');
			}
			out.write(this.lineBreak, 0, this.lineBreak.length);
			this.column = 0;
		}
	}

	private void hardBreak(java.io.ByteArrayOutputStream out)
	{
		out.write(this.lineBreak, 0, this.lineBreak.length);
		this.column = 0;
	}

	/**
	 * Decodes quoted-printable text in place: "=XX" gives the byte of the hexadecimal value, a soft
	 * line break ("=" followed by optional spaces or tabs and a line break) is removed, and an "="
	 * that starts neither is kept as it is.
	 * @return The number of decoded bytes, stored from the offset on.
	 */
	final int decode(byte[] data, int offset, int count)
	{
		if (data == null)
			throw new ArgumentNullException("buffer");
		if (offset < 0 || offset > data.length)
			throw new ArgumentOutOfRangeException("offset");
		if (count < 0 || offset + count > data.length)
			throw new ArgumentOutOfRangeException("count");

		byte[] hexValues = BaseDecoder.Tables.hexValues;
		int end = offset + count;
		int read = offset;
		int written = offset;
		while (read < end)
		{
			int b = data[read] & 0xFF;
			if (b != '=')
			{
				data[written++] = (byte) b;
				read++;
				continue;
			}

			// A soft line break, possibly after transport padding
			int next = read + 1;
			while (next < end && (data[next] == ' ' || data[next] == '\t'))
			{
				next++;
			}
			if (next < end && (data[next] == '\r' || data[next] == '\n'))
			{
				if (data[next] == '\r' && next + 1 < end && data[next + 1] == '\n')
				{
					next++;
				}
				read = next + 1;
				continue;
			}
			if (next == end && next > read + 1)
			{
				// Padding after a final '=' is dropped with it
				read = end;
				continue;
			}

			if (read + 2 < end
					&& hexValues[data[read + 1] & 0xFF] != (byte) 0xFF
					&& hexValues[data[read + 2] & 0xFF] != (byte) 0xFF)
			{
				data[written++] = (byte) ((hexValues[data[read + 1] & 0xFF] << 4) | hexValues[data[read + 2] & 0xFF]);
				read += 3;
				continue;
			}
			if (read + 1 == end)
			{
				// A final '=' is a soft line break at the end of the text
				read++;
				continue;
			}

			data[written++] = (byte) b;
			read++;
		}
		return written - offset;
	}
}
