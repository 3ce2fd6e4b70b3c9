/*
 * Enum for image data kinds, whose Integer-valued constants the static block registers when the
 * class loads.
 */
package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

/**
 *  Represents the image data type.
 */
public final class ImageDataType extends Enum
{
	private ImageDataType()
	{
	}

	static
	{
		Enum.register(new ImageDataTypeDefinition(ImageDataType.class, Integer.class));
	}
}
