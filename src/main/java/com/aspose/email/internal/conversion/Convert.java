package com.aspose.email.internal.conversion;

import com.aspose.email.internal.types.TypeCast;

/**
 * Numeric casts between the value types of the original code. The second argument of each method
 * is the type code of the source value (5 signed byte, 6 unsigned byte, 7 short, 8 unsigned short,
 * 9 int, 10 unsigned int, 11 long, ...), as {@link TypeCast} reads it.
 */
public final class Convert
{
	private Convert()
	{
	}

	/**
	 * Wrapping conversion to a byte: only the low 8 bits are kept.
	 */
	public static byte toByte(Object value, int typeCode)
	{
		return TypeCast.toByte(value, typeCode);
	}

	/**
	 * Wrapping conversion to a short.
	 */
	public static short toShort(Object value, int typeCode)
	{
		return TypeCast.toShort(value, typeCode);
	}

	/**
	 * Conversion to an int; an unsigned source (type code 6 or 8) is widened without sign.
	 */
	public static int toInt(Object value, int typeCode)
	{
		return TypeCast.toInt(value, typeCode);
	}

	/**
	 * Widens a byte to an int: type code 6 (unsigned byte) gives 0 to 255, type code 5 (signed
	 * byte) keeps the sign.
	 */
	public static int byteToInt(byte value, int typeCode)
	{
		return typeCode == 5 ? value : value & 0xFF;
	}
}
