package com.aspose.email.internal.records;

/**
 * A point type of an EMF+ path stored in the plain form.
 */
public class PlainPathSegment extends DrawItem
{
	public PlainPathSegment()
	{
	}
}
