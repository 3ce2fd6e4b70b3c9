package com.aspose.email.internal.records;

/**
 * A node that can stand as the child of an EMF+ object entry.
 */
public abstract class ObjectChild extends ObjectNode
{
	protected ObjectChild()
	{
	}
}
