/*
 * Declares the FaxCode enum, registering FaxCodeValues with Byte as underlying type on class
 * initialization.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.system.Enum;

public final class FaxCode extends Enum
{
	static
	{
		register(new FaxCodeValues(FaxCode.class, Byte.class));
	}
	
	private FaxCode()
	{
	}
}
