package com.aspose.email.internal.records;

/**
 * The image data of an EMF+ image object; its kind depends on the image type.
 */
public abstract class ImageDataRecord
{
	protected ImageDataRecord()
	{
	}
}
