/*
 * Holds an EMF+ region's flags, count and int data; count is stored on its own and is never
 * checked against data.length.
 */
package com.aspose.email.internal.records;

/**
 * An EMF+ region: flags, count and region data.
 */
public class RegionRecord
{
	private int flags;
	private int count;
	/**
	 * Null until setData is called; the array reference is kept as given, so later changes to it
	 * by the caller show through.
	 */
	private int[] data;

	public RegionRecord()
	{
	}

	public final int getFlags()
	{
		return flags;
	}

	public final void setFlags(int value)
	{
		flags = value;
	}

	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	public final int[] getData()
	{
		return data;
	}

	public final void setData(int[] value)
	{
		data = value;
	}
}
