package com.aspose.email.internal.metafile2;

/**
 * A vertex of a gradient fill (TRIVERTEX): its position and its colour as 16-bit red, green,
 * blue and alpha values.
 */
public final class ExtendedRect
{
	private final int x;
	private final int y;
	private final int red;
	private final int green;
	private final int blue;
	private final int alpha;

	public ExtendedRect(int x, int y, short red, short green, short blue, short alpha)
	{
		this.x = x;
		this.y = y;
		this.red = red & 0xFFFF;
		this.green = green & 0xFFFF;
		this.blue = blue & 0xFFFF;
		this.alpha = alpha & 0xFFFF;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getRed()
	{
		return red;
	}

	public int getGreen()
	{
		return green;
	}

	public int getBlue()
	{
		return blue;
	}

	public int getAlpha()
	{
		return alpha;
	}
}
