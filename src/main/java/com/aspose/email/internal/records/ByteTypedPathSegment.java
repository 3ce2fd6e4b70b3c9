package com.aspose.email.internal.records;

/**
 * A point type of an EMF+ path stored in the byte-per-point form.
 */
public class ByteTypedPathSegment extends DrawItem
{
	public ByteTypedPathSegment()
	{
	}
}
