package com.aspose.email.internal.records;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.system.Array;

/// Emulate writing into serial FIFO buffer.
public final class BufferWriter
{
	/// A buffer containing object data.
	private final byte[] buffer;
	public final byte[] getBuffer()
	{
		return buffer;
	}

	/// The current writting position in bytes.
	private int position;

	public BufferWriter(int capacity)
	{
		this.buffer = new byte[capacity];
		position = 0;
	}

	/// A copy of the bytes written so far.
	public final byte[] toArray()
	{
		byte[] result = new byte[position];
		System.arraycopy(buffer, 0, result, 0, position);
		return result;
	}

	public final boolean write(byte[] data)
	{
		if (position >= buffer.length)
			throw new MetafileException("Buffer is filled yet.");

		if (position + data.length > this.buffer.length)
			throw new MetafileException("Too much data.");

		ArrayCopier.copy(Array.boxing(data), 0, Array.boxing(buffer), position, data.length);
		position += data.length;
		if (position == buffer.length)
			return true;
		return false;
	}
}
