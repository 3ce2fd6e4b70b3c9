package com.aspose.email.internal.records;

/**
 * An EMF+ record part that carries its size and the subtype data that follows.
 */
public class ProcRecord implements ObjectBody {
	private int size;
	private SubtypeRecord extra;

	public ProcRecord()
	{
	}

	public final int getSize()
	{
		return size;
	}

	public final void setSize(int value)
	{
		size = value;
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
