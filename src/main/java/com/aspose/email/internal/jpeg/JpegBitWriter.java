/*
 * Packs variable-length bit codes into bytes for an ImageOutput, most significant bit first,
 * inserting a zero byte after each emitted 0xFF as JPEG entropy data requires; flushBits pads with
 * one bits and then discards the partial state.
 */
package com.aspose.email.internal.jpeg;

public class JpegBitWriter
{

	private final ImageOutput output;
	private int bitBuffer;
	private int bitCount;

	public JpegBitWriter(ImageOutput writer)
	{
		output = writer;
		bitCount = 0;
		bitBuffer = 0;
	}

	public ImageOutput getOutput()
	{
		return output;
	}

	public void writeBits(int bits, int count)
	{
		int b;
		if (count == 0)
		{
			throw new com.aspose.email.system.exceptions.Exception("Attempt to write 0 bits");
		}
		b = bitCount;
		int bits2 = bits & ((1 << count) - 1);
		b += count;
		// Pending bits sit left-aligned below bit 24, so a byte is ready once b reaches 8 and
		// comes from bits 16 to 23; writeBits(5, 3) followed by flushBits writes the single byte
		// 0xBF.
		bits2 <<= 0x18 - b;
		bits2 |= bitBuffer;
		while (true)
		{
			int glueCount;
			if (b >= 8)
			{
				glueCount = (bits2 >> 0x10) & 0xFF;
				writeByte((byte) glueCount);
				if (glueCount == 255)
				{
					writeByte((byte) 0);
				}
				bits2 <<= 8;
				b -= 8;
				continue;
			}
			break;
		}
		bitBuffer = bits2;
		bitCount = b;
	}

	public void writeByte(byte b)
	{
		output.writeByte(b);
	}

	public void flushBits()
	{
		writeBits(127, 7);
		bitBuffer = 0;
		bitCount = 0;
	}

	/**
	 * Pads and ends the current byte, the same as flushBits.
	 */
	public void flush()
	{
		flushBits();
	}
}
