/*
 * Converts between raw byte arrays and arrays of doubles, floats, ints, shorts, unsigned shorts
 * and longs by overriding conversion hooks of BinaryStreamIO. Each method walks the elements,
 * derives the byte offset by shifting the index, and hands each element's read or write to
 * BigEndianBytes.
 */
package com.aspose.email.internal.arrayio;

import com.aspose.email.internal.geometry.BigEndianBytes;
import com.aspose.email.system.io.Stream;

public final class ArrayStreamAccessor extends BinaryStreamIO
{
	public ArrayStreamAccessor(Stream stream) {
		super(stream);
	}

	/**
	 * The count is uBytes.length / 8, so trailing bytes that do not fill a whole double are
	 * ignored; 20 bytes give two doubles, read at offsets 0 and 8.
	 */
	@Override
	protected final double[] toDoubles(byte[] uBytes)
	{
		double[] res = new double[uBytes.length / 8];
		for(int i = 0; i < uBytes.length / 8; i++)
		{
			res[i] = BigEndianBytes.readDouble(uBytes, i << 3);
		}
		return res;
	}
	
	@Override
	protected final float[] toFloats(byte[] uBytes)
	{
		float[] res = new float[uBytes.length / 4];
		for (int i = 0; i < uBytes.length / 4; i++)
		{
			res[i] = BigEndianBytes.readSingle(uBytes, i << 2);
		}
		return res;
	}
	
	@Override
	protected final int[] toInts(byte[] uBytes)
	{
		int[] res = new int[uBytes.length / 4];
		for(int i = 0; i < uBytes.length / 4; i++)
		{
			res[i] = BigEndianBytes.readInt32(uBytes, i << 2);
		}
		return res;
	}
	
	@Override
	protected final short[] toShorts(byte[] uBytes)
	{
		short[] res = new short[uBytes.length / 2];
		for(int i = 0; i < uBytes.length / 2; i++)
		{
			res[i] = BigEndianBytes.readInt16(uBytes, i << 1);
		}
		return res;
	}
	
	/**
	 * Each long comes from only 4 bytes, masked into the unsigned 32-bit range, so a stored int of
	 * -1 becomes 4294967295.
	 */
	@Override
	protected final long[] toLongs(byte[] uBytes)
	{
		long[] res = new long[uBytes.length / 4];
		for(int i = 0; i < uBytes.length / 4; i++)
		{
			res[i] = (BigEndianBytes.readInt32(uBytes, i << 2) & 0xFFFFFFFFL);
		}
		return res;
	}

	/**
	 * Masking with 0xFFFF widens each 16-bit value to an int from 0 to 65535.
	 */
	@Override
	protected final int[] toUShorts(byte[] uBytes)
	{
		int[] res = new int[uBytes.length / 2];
		for (int i = 0; i < uBytes.length / 2; i++)
		{
			res[i] = (BigEndianBytes.readInt16(uBytes, i << 1) & 0xFFFF);
		}
		return res;
	}
	
	/**
	 * With offset i << 2, uBytes must hold at least 4 * uInts.length bytes.
	 */
	@Override
	protected final void encodeInts(int[] uInts, byte[] uBytes)
	{
		for(int i = 0; i < uInts.length ; i++)
		{
			BigEndianBytes.writeInt32(uInts[i], uBytes, i << 2);
		}
	}
	
	/**
	 * The cast keeps only the low 32 bits of each long, so each value takes 4 bytes, which is the
	 * width toLongs reads back.
	 */
	@Override
	protected final void encodeLongs(long[] uLongs, byte[] uBytes)
	{
		for (int i = 0; i < uLongs.length; i++)
		{
			BigEndianBytes.writeInt32((int) uLongs[i], uBytes, i << 2);
		}
	}
	
	@Override
	protected final void encodeShorts(short[] uShorts, byte[] uBytes)
	{
		for (int i = 0; i < uShorts.length; i++)
		{
			BigEndianBytes.writeInt16(uShorts[i], uBytes, i << 1);
		}
	}
	
	@Override
	protected final void encodeUShorts(int[] uShorts, byte[] uBytes)
	{
		for(int i = 0; i < uShorts.length; i++)
		{
			BigEndianBytes.writeUInt16(uShorts[i], uBytes, i << 1);
		}
	}
	
	@Override
	protected final void encodeFloats(float[] uFloats, byte[] uBytes)
	{
		for (int i = 0; i < uFloats.length; i++)
		{
			BigEndianBytes.writeSingle(uFloats[i], uBytes, i << 2);
		}
	}
	
	@Override
	protected final void encodeDoubles(double[] uDoubles, byte[] uBytes)
	{
		for (int i = 0; i < uDoubles.length; i++)
		{
			BigEndianBytes.writeDouble(uDoubles[i], uBytes, i << 3);
		}
	}
}
