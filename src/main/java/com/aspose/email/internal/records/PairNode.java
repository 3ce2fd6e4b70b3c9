package com.aspose.email.internal.records;

public class PairNode extends ObjectChild implements RegionChildNodes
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

	/**
	 * The left operand of a combining region node: the first child.
	 */
	public final RegionNode getLeft()
	{
		return first;
	}

	/**
	 * The right operand of a combining region node: the second child.
	 */
	public final RegionNode getRight()
	{
		return second;
	}

	private int index;
	public final void setIndex(int value)
	{
		index = value;
	}

	public int computeSize()
	{
		int size = 0;
		if (first != null)
			size += first.computeSize();
		if (second != null)
			size += second.computeSize();
		return size;
	}
}
