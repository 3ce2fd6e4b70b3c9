/*
 * Links a node to one child with an offset, and computes its byte size from that child.
 */
package com.aspose.email.internal.records;

public class ObjectEntry extends ObjectNode implements RegionNode
{
	private ObjectNode child;
	public final ObjectNode getChild()
	{
		return child;
	}
	public final void setChild(ObjectNode value)
	{
		child = value;
	}

	private int offset;
	public final int getOffset()
	{
		return offset;
	}
	public final void setOffset(int value)
	{
		offset = value;
	}

	/**
	 * Four bytes, plus the child's own size for a ValueNode or PairNode, or 16 for any other kind
	 * of child. For example, a PairNode of two childless entries gives 4 + 4 + 4 = 12.
	 */
	public int computeSize()
	{
		int size = 4;
		if (child != null) {
			if (child instanceof ValueNode)
				size = 4 + (((ValueNode)child).computeSize());
			else if (child instanceof PairNode)
				size = 4 + (((PairNode)child).computeSize());
			else
				size += 0x10;
		}

		return size;
	}
}
