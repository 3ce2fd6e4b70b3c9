/*
 * Holds object entries with count, flags and values fields, and derives its byte size from the
 * entries alone.
 */
package com.aspose.email.internal.records;

public class ListRecord extends DataObject implements Brush, ObjectBody, RegionObject {
	private int count;
	public final int getCount()
	{
		return count;
	}
	public final void setCount(int value)
	{
		count = value;
	}

	private int flags;
	public final int getFlags()
	{
		return flags;
	}
	public final void setFlags(int value)
	{
		flags = value;
	}

	private int values;
	public final int getValues()
	{
		return values;
	}
	public final void setValues(int value)
	{
		values = value;
	}

	private ObjectEntry[] entries;
	public final ObjectEntry[] getEntries()
	{
		return entries;
	}
	public final void setEntries(ObjectEntry[] value)
	{
		entries = value;
	}

	/**
	 * Returns 8 plus the size of each non-null entry; entries must be set first, because the loop
	 * fails on a null array. For example, two childless entries give 8 + 4 + 4 = 16.
	 */
	public int computeSize()
	{
		int size = 8;
		for (ObjectEntry entry : entries) {
			if (entry != null)
				size += entry.computeSize();
		}
		return size;
	}
}
