/*
 * Registers the two bitmap data kinds for BitmapDataType: pixel data under 0 and compressed data
 * under 1.
 */
package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

final class BitmapDataTypeDefinition extends Enum.SimpleEnum
{
	BitmapDataTypeDefinition(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		super.addConstant("BitmapDataTypePixel", 0x0);
		super.addConstant("BitmapDataTypeCompressed", 0x00000001);
	}
}
