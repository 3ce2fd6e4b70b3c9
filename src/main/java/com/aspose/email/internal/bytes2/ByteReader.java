/*
 * Static helpers that decode little-endian integers, floats and AWT geometry values from a byte
 * array at a given offset, plus two writers for the reverse direction. Every integer reader builds
 * on readUnsignedByte and shifts each byte into place lowest first. The composite readers call the
 * scalar readers at fixed offsets from the start. Nothing is kept between calls, and nothing
 * checks bounds, so an offset too close to the end fails with the array's or ByteBuffer's own
 * index exception.
 */
package com.aspose.email.internal.bytes2;

import com.aspose.email.internal.metafile2.ExtendedRect;
import com.aspose.email.internal.metafile2.IntPair;
import com.aspose.email.internal.metafile2.IntTriple;

public class ByteReader
{
	public static int readUnsignedByte(byte[] buffer, int index)
	{
		// Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; for example 0xF0 reads
		// as -16 and becomes 240.
		int b = buffer[index];
		if (b < 0)
			b += 256;
		return b;
	}

	/* Read a little endian integer (16-bits) from the buffer. */
	public static short readShort(byte[] buffer, int offset)
	{
		// The low byte comes first, and the short cast treats bit 15 as the sign, so bytes 0xFF
		// 0xFF give -1.
		return (short) ((readUnsignedByte(buffer, offset++)) | (readUnsignedByte(buffer, offset) << 8));
	}

	/* Read a little endian unsigned integer (16-bits) from the buffer. */
	public static int readUnsignedShort(byte[] buffer, int offset)
	{
		// These are the same bytes as readShort but without the cast, so 0xFF 0xFF gives 65535.
		return readUnsignedByte(buffer, offset++) | (readUnsignedByte(buffer, offset) << 8);
	}

	/* Read a little endian integer (32-bits) from the buffer. */
	public static int readInt(byte[] buffer, int offset)
	{
		// The top byte shifted by 24 lands in the sign bit, so bytes 00 00 00 80 give
		// Integer.MIN_VALUE.
		return readUnsignedByte(buffer, offset++) | (readUnsignedByte(buffer, offset++) << 8)
				| (readUnsignedByte(buffer, offset++) << 16) | (readUnsignedByte(buffer, offset) << 24);
	}

	/* Read a little endian unsigned integer (32-bits) from the buffer as a long. */
	public static long readLong(byte[] buffer, int offset)
	{
		// Each byte is widened to long before its shift, so the top byte cannot turn the result
		// negative; bytes 00 00 00 80 give 2147483648.
		return readUnsignedByte(buffer, offset++) | ((long) readUnsignedByte(buffer, offset++) << 8)
				| ((long) readUnsignedByte(buffer, offset++) << 16) | ((long) readUnsignedByte(buffer, offset) << 24);
	}

	public static java.awt.Rectangle readRectangle(byte[] buffer, int offset)
	{
		int x1 = readInt(buffer, offset);
		int y1 = readInt(buffer, offset + 4);
		int x2 = readInt(buffer, offset + 8);
		int y2 = readInt(buffer, offset + 12);
		// The buffer holds two corners, and width and height are their differences; for example
		// 10, 20, 110, 70 gives width 100 and height 50.
		return new java.awt.Rectangle(x1, y1, x2 - x1, y2 - y1);
	}

	public static java.awt.Rectangle readShortRectangle(byte[] buffer, int offset)
	{
		short x1 = readShort(buffer, offset);
		short y1 = readShort(buffer, offset + 2);
		short x2 = readShort(buffer, offset + 4);
		short y2 = readShort(buffer, offset + 6);
		// The subtraction happens in int, so corners -32768 and 32767 give a width of 65535 rather
		// than wrapping as a short.
		return new java.awt.Rectangle(x1, y1, x2 - x1, y2 - y1);
	}

	public static java.awt.Point readPoint(byte[] buffer, int offset)
	{
		// The value is x then y, each four bytes, eight bytes in all.
		return new java.awt.Point(readInt(buffer, offset), readInt(buffer, offset + 4));
	}

	public static java.awt.Point readShortPoint(byte[] buffer, int offset)
	{
		return new java.awt.Point(readShort(buffer, offset), readShort(buffer, offset + 2));
	}

	public static java.awt.Dimension readDimension(byte[] buffer, int offset)
	{
		return new java.awt.Dimension(readInt(buffer, offset), readInt(buffer, offset + 4));
	}

	/* Read a transform stored as six little endian floats from the buffer. */
	public static java.awt.geom.AffineTransform readTransform(byte[] buffer, int offset)
	{
		// The view is limited to 24 bytes, and ByteBuffer's default order is big-endian, so the
		// order must be set before any getFloat.
		java.nio.ByteBuffer byteBuffer = java.nio.ByteBuffer.wrap(buffer, offset, 6 * 4);
		byteBuffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);

		float m00 = byteBuffer.getFloat();
		float m10 = byteBuffer.getFloat();
		float m01 = byteBuffer.getFloat();
		float m11 = byteBuffer.getFloat();
		float m02 = byteBuffer.getFloat();
		float m12 = byteBuffer.getFloat();

		// The six floats are stored in AffineTransform constructor order, with the translation
		// pair last.
		return new java.awt.geom.AffineTransform(m00, m10, m01, m11, m02, m12);
	}

	public static java.awt.Color readColor(byte[] buffer, int index)
	{
		// The bytes at index, index+1 and index+2 become red, green and blue, and alpha is fixed
		// at 255.
		return new java.awt.Color(readUnsignedByte(buffer, index), readUnsignedByte(buffer, index + 1), readUnsignedByte(buffer,
				index + 2), 255);
	}

	public static char readChar(byte[] buffer, int index)
	{
		return (char) readShort(buffer, index);
	}

	public static ExtendedRect readExtendedRect(byte[] buffer, int offset)
	{
		// The layout is two 32-bit ints followed by four 16-bit shorts, 16 bytes in all.
		int x1 = readInt(buffer, offset);
		offset += 4;
		int y1 = readInt(buffer, offset);
		offset += 4;

		short x2 = readShort(buffer, offset);
		offset += 2;
		short y2 = readShort(buffer, offset);
		offset += 2;
		short width = readShort(buffer, offset);
		offset += 2;
		short height = readShort(buffer, offset);

		return new ExtendedRect(x1, y1, x2, y2, width, height);
	}

	public static IntPair readIntPair(byte[] buffer, int offset)
	{
		int hshift = readInt(buffer, offset);
		int vshift = readInt(buffer, offset + 4);

		return new IntPair(hshift, vshift);
	}

	public static IntTriple readIntTriple(byte[] buffer, int offset)
	{
		// These are three consecutive 32-bit ints, 12 bytes in all.
		int signature = readInt(buffer, offset);
		offset += 4;
		int value22 = readInt(buffer, offset);
		offset += 4;
		int value33 = readInt(buffer, offset);

		return new IntTriple(signature, value22, value33);
	}

	/* Write a value encoded as little endian short to the buffer at the given index. */
	public static void writeShort(byte[] buffer, int offset, short value)
	{
		// The byte cast keeps the low 8 bits, and the low byte is written first, matching
		// readShort.
		buffer[offset] = (byte) value;
		buffer[offset + 1] = (byte) (value >> 8);
	}

	/* Write a value encoded as little endian integer to the buffer at the given index. */
	public static void writeInt(byte[] buffer, int offset, int value)
	{
		// Any sign extension from the shift is dropped by the byte cast, so the bytes round-trip
		// through readInt.
		buffer[offset] = (byte) value;
		buffer[offset + 1] = (byte) (value >> 8);
		buffer[offset + 2] = (byte) (value >> 16);
		buffer[offset + 3] = (byte) (value >> 24);

	}
}
