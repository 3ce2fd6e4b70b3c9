package com.aspose.email.internal.records;

/**
 * An EMF+ record part that carries a length in bytes and the subtype data that fills it.
 */
public class BitmapTransform implements ObjectBody {
	private int length;
	private SubtypeRecord extra;

	public BitmapTransform()
	{
	}

	public final int getLength()
	{
		return length;
	}

	public final void setLength(int value)
	{
		length = value;
	}

	/**
	 * The custom line cap object of the data (the extra record).
	 */
	public final SubtypeRecord getData()
	{
		return extra;
	}

	public final SubtypeRecord getExtra()
	{
		return extra;
	}

	public final void setExtra(SubtypeRecord value)
	{
		extra = value;
	}
}
