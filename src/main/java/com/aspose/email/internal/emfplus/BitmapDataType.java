package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

/**
 *  Represents the type of bitmap data that is stored in the Bitmap object.
 */
public final class BitmapDataType extends Enum
{
	private BitmapDataType()
	{
	}

	static
	{
		// Registering in the static block makes the constants available once the class is loaded.
		Enum.register(new BitmapDataTypeDefinition(BitmapDataType.class, Integer.class));
	}
}
