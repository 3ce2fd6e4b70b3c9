package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/**
 * The Base64 content transfer encoding (RFC 2045, 6.8): a stream that encodes what is written to it into
 * lines of at most a given length ended by CR LF, and the decoding of Base64 text ("B" encoded-words).
 * The last incomplete group of three bytes is written, padded with '=', when the stream is flushed or closed.
 */
class BinaryStream extends StreamWrapper
{
	private static final byte[] alphabet = BaseDecoder.Tables.encode;

	private final int lineLength;
	private final byte[] pending = new byte[3];
	private int pendingCount;
	private int column;

	/**
	 * Creates a decoder (see {@link #decode(byte[], int, int)}).
	 */
	BinaryStream()
	{
		this.lineLength = 76;
	}

	/**
	 * Creates an encoding stream with lines of 76 characters.
	 */
	BinaryStream(Stream stream)
	{
		this(stream, 76);
	}

	/**
	 * Creates an encoding stream.
	 * @param stream The stream the encoded text is written to.
	 * @param lineLength The longest line; 0 or less for no line breaks.
	 */
	BinaryStream(Stream stream, int lineLength)
	{
		super(stream);
		this.lineLength = lineLength <= 0 ? Integer.MAX_VALUE : lineLength - lineLength % 4;
	}

	@Override
	public void write(byte[] buffer, int offset, int count)
	{
		if (buffer == null)
			throw new ArgumentNullException("buffer");
		if (offset < 0 || offset > buffer.length)
			throw new ArgumentOutOfRangeException("offset");
		if (count < 0 || offset + count > buffer.length)
			throw new ArgumentOutOfRangeException("count");

		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(count / 3 * 4 + count / 57 * 2 + 8);
		int end = offset + count;
		int i = offset;
		while (i < end)
		{
			this.pending[this.pendingCount++] = buffer[i++];
			if (this.pendingCount == 3)
			{
				writeGroup(out, 3);
				this.pendingCount = 0;
			}
		}
		if (out.size() > 0)
		{
			byte[] encoded = out.toByteArray();
			super.write(encoded, 0, encoded.length);
		}
	}

	@Override
	public void flush()
	{
		if (this.pendingCount > 0)
		{
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(6);
			writeGroup(out, this.pendingCount);
			this.pendingCount = 0;
			byte[] encoded = out.toByteArray();
			super.write(encoded, 0, encoded.length);
		}
		super.flush();
	}

	@Override
	public void close()
	{
		if (getStream() != null)
		{
			flush();
		}
		super.close();
	}

	// Encodes the pending bytes (1 to 3) as one group of four characters, after a line break where the line is full.
	private void writeGroup(java.io.ByteArrayOutputStream out, int count)
	{
		if (this.column + 4 > this.lineLength)
		{
			out.write(13);
			out.write(10);
			this.column = 0;
		}
		int b0 = this.pending[0] & 0xFF;
		int b1 = count > 1 ? this.pending[1] & 0xFF : 0;
		int b2 = count > 2 ? this.pending[2] & 0xFF : 0;
		out.write(alphabet[b0 >> 2]);
		out.write(alphabet[((b0 & 0x03) << 4) | (b1 >> 4)]);
		out.write(count > 1 ? alphabet[((b1 & 0x0F) << 2) | (b2 >> 6)] : '=');
		out.write(count > 2 ? alphabet[b2 & 0x3F] : '=');
		this.column += 4;
	}

	/**
	 * Decodes Base64 text in place; characters outside the alphabet (line breaks, spaces) are skipped and
	 * decoding stops at the padding.
	 * @return The number of decoded bytes, stored from the offset on.
	 */
	final int decode(byte[] buffer, int offset, int count)
	{
		if (buffer == null)
			throw new ArgumentNullException("buffer");
		if (offset < 0 || count < 0 || offset + count > buffer.length)
			throw new ArgumentOutOfRangeException("offset");

		byte[] table = BaseDecoder.Tables.decode;
		int written = offset;
		int bits = 0;
		int bitCount = 0;
		for (int i = offset; i < offset + count; i++)
		{
			int c = buffer[i] & 0xFF;
			if (c == '=')
				break;
			if (c >= table.length || (table[c] & 0xFF) > 63)
				continue;
			bits = (bits << 6) | (table[c] & 0xFF);
			bitCount += 6;
			if (bitCount >= 8)
			{
				bitCount -= 8;
				buffer[written++] = (byte) (bits >> bitCount);
				bits &= (1 << bitCount) - 1;
			}
		}
		return written - offset;
	}

	/**
	 * Encodes text as the Base64 content of encoded-words (RFC 2047): the text's bytes in the given encoding,
	 * cut between characters into pieces whose encoding is at most maxLength characters, the pieces joined by
	 * CR LF.
	 */
	static String encodeWords(String text, Encoding encoding, int maxLength)
	{
		int maxBytes = Math.max(1, maxLength / 4 * 3);
		StringBuilder result = new StringBuilder();
		java.io.ByteArrayOutputStream word = new java.io.ByteArrayOutputStream();
		int i = 0;
		while (i < text.length())
		{
			int next = i + Character.charCount(text.codePointAt(i));
			byte[] bytes = encoding.getBytes(text.substring(i, next));
			if (word.size() > 0 && word.size() + bytes.length > maxBytes)
			{
				appendWord(result, word.toByteArray());
				word.reset();
			}
			word.write(bytes, 0, bytes.length);
			i = next;
		}
		if (word.size() > 0 || result.length() == 0)
		{
			appendWord(result, word.toByteArray());
		}
		return result.toString();
	}

	private static void appendWord(StringBuilder result, byte[] bytes)
	{
		if (result.length() > 0)
			result.append("\r\n");
		result.append(java.util.Base64.getEncoder().encodeToString(bytes));
	}
}
