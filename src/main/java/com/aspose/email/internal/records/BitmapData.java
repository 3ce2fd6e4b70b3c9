package com.aspose.email.internal.records;

/**
 * The pixel payload of an EMF+ bitmap; its kind depends on the bitmap data type.
 */
public abstract class BitmapData
{
	protected BitmapData()
	{
	}
}
