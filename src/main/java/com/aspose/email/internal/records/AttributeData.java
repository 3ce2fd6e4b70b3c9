package com.aspose.email.internal.records;

/**
 * The data of EMF+ image attributes; its kind depends on the attribute flags.
 */
public abstract class AttributeData
{
	protected AttributeData()
	{
	}
}
