/*
 * Pairs two entries and sizes itself as the sum of both, recursing through
 * ObjectEntry.computeSize.
 */
package com.aspose.email.internal.records;

public class PairNode extends ObjectChild
{
	private ObjectEntry first;
	public final ObjectEntry getFirst()
	{
		return first;
	}
	public final void setFirst(ObjectEntry value)
	{
		first = value;
	}

	private ObjectEntry second;
	public final ObjectEntry getSecond()
	{
		return second;
	}
	public final void setSecond(ObjectEntry value)
	{
		second = value;
	}

	private int index;
	public final void setIndex(int value)
	{
		index = value;
	}

	public int computeSize()
	{
		// A missing entry adds nothing and index has no effect on the size; two entries without
		// children give 8.
		int size = 0;
		if (first != null)
			size += first.computeSize();
		if (second != null)
			size += second.computeSize();
		return size;
	}
}
