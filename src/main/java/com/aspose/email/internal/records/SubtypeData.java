package com.aspose.email.internal.records;

/**
 * The data of an EMF+ subtype record; its kind depends on the subtype.
 */
public abstract class SubtypeData
{
	protected SubtypeData()
	{
	}
}
