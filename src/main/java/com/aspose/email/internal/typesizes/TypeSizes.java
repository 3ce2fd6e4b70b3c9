package com.aspose.email.internal.typesizes;

/**
 * Byte sizes of the TIFF field types, indexed by the type code (TIFF 6.0, section 2): 1 BYTE,
 * 2 ASCII, 3 SHORT, 4 LONG, 5 RATIONAL, 6 SBYTE, 7 UNDEFINED, 8 SSHORT, 9 SLONG, 10 SRATIONAL,
 * 11 FLOAT, 12 DOUBLE. Index 0 is not a type and has size 0.
 */
public final class TypeSizes
{
	private static final int[] SIZES = { 0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8 };

	private TypeSizes()
	{
	}

	/**
	 * Gets a copy of the size table.
	 */
	public static int[] getSizes()
	{
		return SIZES.clone();
	}
}
