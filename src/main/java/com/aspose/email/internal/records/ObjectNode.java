package com.aspose.email.internal.records;

/**
 * A node of an EMF+ object tree. Nodes that carry a value read it from what the record parser
 * hands them; the others take nothing from it.
 */
public abstract class ObjectNode implements RegionNodeData
{
	protected ObjectNode()
	{
	}

	/**
	 * Takes the node's value from the parsed data; nodes without a value of their own keep
	 * their state.
	 */
	public void readFrom(Object value)
	{
	}
}
