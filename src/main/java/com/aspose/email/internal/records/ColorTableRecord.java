/*
 * Plain holder of four byte arrays, one per colour channel and one reserved, filled by the parser
 * through the setters. It implements the GuidPayload marker.
 */
package com.aspose.email.internal.records;

/**
 * A colour table of 256 entries: red, green, blue and reserved bytes.
 */
public class ColorTableRecord implements GuidPayload {
	/**
	 * The setters keep the array they are given, so later changes to that array show through here.
	 * Nothing checks that the four arrays have the same length, and each stays null until it is
	 * set.
	 */
	private byte[] red;
	private byte[] green;
	private byte[] blue;
	private byte[] reserved;

	public ColorTableRecord()
	{
	}

	public final byte[] getRed()
	{
		return red;
	}

	public final void setRed(byte[] value)
	{
		red = value;
	}

	public final byte[] getGreen()
	{
		return green;
	}

	public final void setGreen(byte[] value)
	{
		green = value;
	}

	public final byte[] getBlue()
	{
		return blue;
	}

	public final void setBlue(byte[] value)
	{
		blue = value;
	}

	public final byte[] getReserved()
	{
		return reserved;
	}

	public final void setReserved(byte[] value)
	{
		reserved = value;
	}
}
