/*
 * Reads JPEG data through a 4096-byte buffer over an OffsetStream and finds markers inside
 * entropy-coded data. Byte reads refill the buffer on demand, and a found marker stays in the
 * marker field until readMarker or readRestartMarker consumes it. restartCount tracks the expected
 * restart marker from 0 to 7, and processMarker decides how to resynchronise when a different
 * marker turns up.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.jpeg2.JpegMarker;
import com.aspose.email.internal.types.TypeCast;

public class JpegStreamReader
{
	private final OffsetStream input;
	private int marker;
	private int paddingCount;
	private byte lastByte;
	private byte secondLastByte;

	private byte[] buffer;

	private byte[] currentChunk;
	private int bytesLeft;
	private int bufferPos;

	private int restartCount;

	public JpegStreamReader(OffsetStream fs)
	{
		this.input = fs;
		lastByte = 0;
		secondLastByte = 0;

		buffer = new byte[4096];
	}

	public int getMarker()
	{
		return marker;
	}

	public void setMarker(int value)
	{
		marker = value;
	}

	public void resetRestartCount()
	{
		restartCount = 0;
	}

	public void addPaddingCount(int value)
	{
		paddingCount += value;
	}

	public void skipBytes(int count)
	{
		// If the input ends during a refill, it returns with the buffer empty and the rest of the
		// count unskipped.
		if (count > 0)
		{
			while (count > bytesLeft)
			{
				count -= bytesLeft;
				if (!fillBuffer())
				{
					return;
				}
			}
		}

		bufferPos += count;
		bytesLeft -= count;
	}

	public boolean hasMoreBytes()
	{
		if (bytesLeft == 0)
		{
			if (!fillBuffer())
			{
				return false;
			}
		}
		return true;
	}

	public boolean fillBuffer()
	{
		int length = buffer.length;
		int read = input.readRange(buffer, 0, length);
		if (read <= 0)
		{
			bytesLeft = 0;
			return false;
		}
		setBuffer(buffer, read);
		return true;
	}

	private void setBuffer(byte[] buffer, int bytesLeft)
	{
		this.currentChunk = buffer;
		this.bytesLeft = bytesLeft;

		bufferPos = 0;
	}

	public boolean readUInt16(int[] result)
	{
		if (!hasMoreBytes())
		{
			result[0] = 0;
			return false;
		}
		bytesLeft--;
		result[0] = (currentChunk[bufferPos] & 0xFF) << 8;
		bufferPos++;

		// If the second byte is missing, result keeps only the high byte and false is returned.
		if (!hasMoreBytes())
		{
			return false;
		}
		bytesLeft--;
		result[0] += currentChunk[bufferPos] & 0xFF;
		bufferPos++;

		return true;
	}

	public boolean readByte(int[] result)
	{
		if (!hasMoreBytes())
		{
			result[0] = 0;
			return false;
		}
		bytesLeft--;
		result[0] = currentChunk[bufferPos] & 0xFF;
		bufferPos++;
		return true;
	}

	/**
	 * Copies only from the current chunk without refilling, so it can return fewer than count
	 * bytes; callers must loop.
	 */
	public int readBytes(byte[] result, int count)
	{
		int toCopy = count;
		if (count > bytesLeft)
		{
			toCopy = bytesLeft;
		}
		System.arraycopy(currentChunk, bufferPos, result, 0, toCopy);
		bufferPos += toCopy;
		bytesLeft -= toCopy;
		return toCopy;
	}

	public byte readMarker()
	{
		int readed;
		// A marker left by findMarker is handed out first and cleared.
		if (marker != 0)
		{
			byte temp = (byte) marker;
			marker = 0;
			return temp;
		}
		// 0xD9, the end-of-image code, is returned when no input remains.
		if (!hasMoreBytes())
		{
			return (byte) 0xD9;
		}
		int b = 0;
		int[] holder = new int[1];

		// Skips to an 0xFF, past any fill 0xFF bytes, and starts over when the next byte is 0
		// because 0xFF 0x00 is stuffed data; a read failure or a code not defined in JpegMarker
		// yields 1.
		do
		{
			do
			{
				holder[0] = b;
				readed = readByte(holder) ? 0 : 1;
				b = holder[0];
				if (readed == 1)
				{
					return 1;
				}
			}
			while (b != 0xFF);
			do
			{
				holder[0] = b;
				readed = readByte(holder) ? 0 : 1;
				b = holder[0];
				if (readed == 1)
				{
					return 1;
				}
			}
			while (b == 0xFF);
		}
		while (b == 0);
		if (com.aspose.email.system.Enum.isDefined(TypeCast.typeOf(JpegMarker.class), TypeCast.boxByte((byte) b)) == false)
		{
			return 1;
		}
		return (byte) b;
	}

	/**
	 * Rewinds the input and drops the buffer so the next read refills from the start.
	 */
	public void reset()
	{
		input.rewind();
		this.bytesLeft = 0;
		this.bufferPos = 0;
		this.setBuffer(null, 0);
	}

	public boolean readRestartMarker()
	{
		if (marker == 0)
		{
			if (!findMarker())
			{
				return false;
			}
		}
		// 208 is 0xD0, so with restartCount 2 the expected marker is 0xD2; the counter then wraps
		// from 7 to 0.
		if (marker == 208 + restartCount)
		{
			marker = 0;
		}
		else if (!processMarker(restartCount))
		{
			return false;
		}
		restartCount += 1;
		restartCount &= 7;

		return true;
	}

	private boolean findMarker()
	{
		int b;
		int[] holder = new int[1];
		do
		{
			holder[0] = 0;
			boolean res = readByte(holder);
			b = holder[0];
			if (!res)
			{
				return false;
			}

			// Each non-0xFF byte before a marker counts as padding.
			while (b != 0xFF)
			{
				paddingCount += 1;
				holder[0] = b;
				res = readByte(holder);
				b = holder[0];
				if (!res)
				{
					return false;
				}
			}
			do
			{
				holder[0] = b;
				res = readByte(holder);
				b = holder[0];
				if (!res)
				{
					return false;
				}
			}
			while (b == 0xFF);
			if (b == 0)
			{
				// a stuffed 0xFF 0x00 pair counts as two padding bytes
				paddingCount += 2;
			}
		}
		while (b == 0);

		// Padding counted during the search is discarded once a marker is found.
		if (paddingCount != 0)
		{
			paddingCount = 0;
		}

		marker = b;
		return true;
	}

	/**
	 * Classifies the pending marker against the expected restart index: 0xC0 or above but not a
	 * restart marker, or a restart marker one or two ahead, stays pending and true is returned;
	 * below 0xC0, or one or two behind, starts a search for the next marker; any other restart
	 * marker is dropped. With intervalIndex 2, 0xD3 and 0xD4 stay pending, 0xD1 and 0xD0 trigger a
	 * search, and 0xD5 to 0xD7 are dropped.
	 */
	private boolean processMarker(int intervalIndex)
	{
		while (true)
		{
			int guard = 1;
			if (marker < 0xC0)
			{
				guard = 2;
			}
			else
			{
				if (marker < 0xD0 || marker > 0xD7)
				{
					guard = 3;
				}
				else if (marker == 0xD0 + ((intervalIndex + 1) & 7) || marker == 0xD0 + ((intervalIndex + 2) & 7))
				{
					guard = 3;
				}
				else if (marker == 0xD0 + ((intervalIndex - 1) & 7) || marker == 0xD0 + ((intervalIndex - 2) & 7))
				{
					guard = 2;
				}
			}
			switch (guard)
			{
				case 1:
					marker = 0;
					return true;
				case 2:
					if (!findMarker())
					{
						return false;
					}
					break;
				case 3:
					return true;
			}
		}
	}

	/**
	 * Reads one byte, the same as readByte.
	 */
	public boolean readUInt8(int[] result)
	{
		return readByte(result);
	}
}
