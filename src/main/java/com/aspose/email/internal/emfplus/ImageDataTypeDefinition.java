/*
 * Registers the three image data kinds for ImageDataType: unknown as 0, bitmap as 1 and metafile
 * as 2.
 */
package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

final class ImageDataTypeDefinition extends Enum.SimpleEnum
{
	ImageDataTypeDefinition(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		super.addConstant("ImageDataTypeUnknown", 0x0);
		super.addConstant("ImageDataTypeBitmap", 0x00000001);
		super.addConstant("ImageDataTypeMetafile", 0x00000002);
	}
}
