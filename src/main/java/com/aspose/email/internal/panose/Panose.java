package com.aspose.email.internal.panose;

/**
 * The PANOSE classification of a font: ten one-byte digits (family kind, serif style, weight,
 * proportion, contrast, stroke variation, arm style, letterform, midline, x-height).
 * <p>
 * It is read from the ten bytes themselves, or from the OS/2 table of a TrueType or OpenType
 * font file.
 */
public final class Panose
{
	private final byte[] digits = new byte[10];

	public Panose(byte[] data)
	{
		if (data == null)
			return;
		if (data.length == 10)
		{
			System.arraycopy(data, 0, digits, 0, 10);
			return;
		}
		int table = findTable(data, 0x4F532F32); // 'OS/2'
		if (table >= 0 && table + 32 + 10 <= data.length)
			System.arraycopy(data, table + 32, digits, 0, 10);
	}

	/**
	 * Offset of a table in an sfnt font file (or in the first font of a collection), or -1.
	 */
	private static int findTable(byte[] data, int tag)
	{
		int base = 0;
		if (data.length >= 16 && readInt(data, 0) == 0x74746366) // 'ttcf'
			base = readInt(data, 12);
		if (base < 0 || base + 12 > data.length)
			return -1;
		int count = ((data[base + 4] & 0xFF) << 8) | (data[base + 5] & 0xFF);
		for (int i = 0; i < count; i++)
		{
			int entry = base + 12 + i * 16;
			if (entry + 16 > data.length)
				return -1;
			if (readInt(data, entry) == tag)
				return readInt(data, entry + 8);
		}
		return -1;
	}

	private static int readInt(byte[] data, int offset)
	{
		return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8)
				| (data[offset + 3] & 0xFF);
	}

	public int getFamilyType()
	{
		return digits[0] & 0xFF;
	}

	public int getSerifStyle()
	{
		return digits[1] & 0xFF;
	}

	public int getWeight()
	{
		return digits[2] & 0xFF;
	}

	/**
	 * Proportion; 9 is monospaced.
	 */
	public int getProportion()
	{
		return digits[3] & 0xFF;
	}

	public int getContrast()
	{
		return digits[4] & 0xFF;
	}

	public int getStrokeVariation()
	{
		return digits[5] & 0xFF;
	}

	public int getArmStyle()
	{
		return digits[6] & 0xFF;
	}

	public int getLetterform()
	{
		return digits[7] & 0xFF;
	}

	public int getMidline()
	{
		return digits[8] & 0xFF;
	}

	public int getXHeight()
	{
		return digits[9] & 0xFF;
	}

	public byte[] getDigits()
	{
		return digits.clone();
	}
}
