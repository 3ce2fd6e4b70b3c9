/*
 * Reads big-endian ICC profile data from a stream by wrapping a BinaryReader, byte-swapping each
 * multi-byte integer it returns, and building scaled float arrays from those integers. The array
 * readers call checkCount first, so a bad count in the data raises IccFormatException before any
 * array is allocated. Positions count from the start of the stream, which the constructor rewinds,
 * and both pairs of position methods move the same underlying stream.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.io.Stream;

public class IccDataReader
{
	private BinaryReader stream;

	public IccDataReader(Stream input)
	{
		// Rewinds so tag offsets, which are measured from the profile start, map directly to
		// stream positions; the stream must therefore begin with the profile.
		input.setPosition(0L);
		stream = new BinaryReader(input);
	}

	public byte readByte()
	{
		return this.stream.readByte();
	}

	public int readUInt16()
	{
		return IccDataReader.swap16(this.stream.readUInt16());
	}

	public long readUInt32()
	{
		return IccDataReader.swap32(this.stream.readUInt32());
	}

	public long readUInt64()
	{
		return IccDataReader.swap64(this.stream.readUInt64());
	}

	public byte[] readBytes(int count)
	{
		return this.stream.readBytes(count);
	}

	public float[] readU8Floats(int count)
	{
		this.checkCount(count, 1);
		float[] result = new float[count];

		for (int i = 0; i < count; i++)
		{
			// Maps each byte onto 0..1, so 255 gives 1.0 and 0 gives 0.0.
			result[i] = TypeCast.toFloat(this.readByte(), 6) / 255.0F;
		}

		return result;
	}

	public float[] readU16Floats(int count)
	{
		this.checkCount(count, 2);
		float[] result = new float[count];

		for (int i = 0; i < count; i++)
		{
			result[i] = TypeCast.toFloat(this.readUInt16(), 8) / 65535.0F;
		}

		return result;
	}

	public float[] readS15Fixed16Array(int count)
	{
		this.checkCount(count, 4);
		float[] result = new float[count];

		for (int i = 0; i < count; i++)
		{
			// Each 32-bit value is converted to int and divided by 65536, so 0x00010000 gives 1.0.
			result[i] = TypeCast.toInt(this.readUInt32(), 10) / 65536.0F;
		}

		return result;
	}

	public long[] readUInt32Array(int count)
	{
		this.checkCount(count, 4);
		long[] result = new long[count];
		for (int i = 0; i < count; i++)
		{
			result[i] = this.readUInt32();
		}
		return result;
	}

	// Ensures that count items of itemSize bytes can still be read from the stream
	private void checkCount(int count, int itemSize)
	{
		Stream input = this.stream.getBaseStream();
		// The product is taken as a long so that a large count such as 600000000 with 4-byte items
		// cannot overflow int and pass the check. It is compared against the bytes left after the
		// current position.
		if (count < 0 || (long)count * itemSize > input.getLength() - input.getPosition())
		{
			throw new IccFormatException();
		}
	}

	// Swaps the byte order of a 16-bit value (ICC data is big-endian)
	private static int swap16(int value)
	{
		byte[] bytes = BitConverter.getBytesUInt16(value);
		int uInt16 = TypeCast.toInt(bytes[0], 6) << 8 | TypeCast.toInt(bytes[1], 6);
		return TypeCast.toUnsignedShort(uInt16, 9);
	}

	private static long swap32(long value)
	{
		byte[] bytes = BitConverter.getBytesUInt32(value);
		Array.reverse(Array.boxing(bytes));
		return BitConverter.toUInt32(bytes, 0);
	}

	private static long swap64(long value)
	{
		byte[] bytes = BitConverter.getBytesUInt64(value);
		Array.reverse(Array.boxing(bytes));
		return BitConverter.toUInt64(bytes, 0);
	}

	public long getPosition2()
	{
		return this.stream.getBaseStream().getPosition();
	}

	public void setPosition2(long value)
	{
		this.stream.getBaseStream().setPosition(value);
	}

	public long getPosition()
	{
		return getPosition2();
	}

	public void setPosition(long value)
	{
		setPosition2(value);
	}
}
