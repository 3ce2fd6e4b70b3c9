package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;

/** 
 Provides memory-based optimized binary writer.
*/
class ByteWriter
{
	// The buffer
	private byte [] buffer;

	/** 
	 Initializes a new instance of the <see cref="ByteWriter" /> class.
	*/
	ByteWriter()
	{
		this(256);
	}

	/** 
	 Initializes a new instance of the <see cref="ByteWriter" /> class.
	 
	 @param bufferSize The buffer size.
	*/
	ByteWriter(int bufferSize)
	{
		buffer = new byte [bufferSize];
	}

	/** <summary>Ensures the capacity.</summary>
	@param reserveSize The reserve size.*/
	private void ensureCapacity(int reserveSize)
	{
		if (reserveSize > buffer.length - length)
		{
			int newSize = (buffer.length << 1) > (buffer.length + reserveSize) ? (buffer.length << 1) : (buffer.length + reserveSize);

			byte [] newBuffer = new byte [newSize];

			ArrayCopier.copy(Array.boxing(buffer), 0, Array.boxing(newBuffer), 0, length);

			buffer = newBuffer;
		}
	}

	/** <summary>Writes to the result buffer.</summary>
	@param bytes The bytes.*/
	final void writeBytes(byte[] bytes)
	{
		writeBytesRange(bytes, 0, bytes.length);
	}

	/** <summary>Writes to the result buffer.</summary>
	@param bytes The bytes.
	@param offset The offset.
	@param length The length.*/
	final void writeBytesRange(byte[] bytes, int offset, int length)
	{
		ensureCapacity(length);
		ArrayCopier.copy(Array.boxing(bytes), offset, Array.boxing(buffer), this.length, length);
		this.length += length;
	}

	/** <summary>Writes the text, one byte per character.</summary>
	@param text The text.*/
	final void writeAscii(String text)
	{
		writeAsciiRange(text, 0, text.length());
	}

	/** <summary>Writes part of the text, one byte per character.</summary>
	@param text The text.
	@param offset The offset.
	@param length The length.*/
	final void writeAsciiRange(String text, int offset, int length)
	{
		ensureCapacity(length);

		for (int i = 0; i < length; i++)
		{
			char ch = text.charAt(offset + i);
			buffer[this.length + i] = (byte)ch;
		}

		this.length += length;
	}

	/** <summary>Writes the whole text in the given encoding.</summary>
	@param text The text.
	@param offset The offset.
	@param encoding The encoding.*/
	final void writeEncoded(String text, int offset, Encoding encoding)
	{
		byte [] encoded = encoding.getBytes(text);

		ensureCapacity(encoded.length);

		for (int i = 0; i < encoded.length; i++)
		{
			buffer[this.length + i] = encoded[i];
		}

		this.length += encoded.length;
	}

	// The length.
	private int length;

	/**  Returns total written bytes.  */
	final int getLength()
	{
		return this.length;
	}

	/**  Returns result buffer.  */
	final byte [] getBuffer()
	{
		return this.buffer;
	}

	/**  Resets the writer.  */
	final void reset()
	{
		length = 0;

		buffer = buffer == null ? new byte [0]
				: new byte [buffer.length];
	}
}
