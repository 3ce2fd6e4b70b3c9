package com.aspose.email.internal.records;

/**
 * A node of an EMF+ object tree that holds one child node.
 */
public class ValueNode extends ObjectNode
{
	private ObjectNode child;

	public ValueNode()
	{
	}

	public final ObjectNode getChild()
	{
		return child;
	}

	public final void setChild(ObjectNode value)
	{
		child = value;
	}

	/**
	 * Size in bytes: the child's size, or 16 for a child of unknown size.
	 */
	public int computeSize()
	{
		if (child instanceof ValueNode)
			return ((ValueNode) child).computeSize();
		if (child instanceof PairNode)
			return ((PairNode) child).computeSize();
		if (child instanceof ObjectEntry)
			return ((ObjectEntry) child).computeSize();
		return child == null ? 0 : 0x10;
	}
}
