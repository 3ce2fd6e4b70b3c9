/*
 * Registers a TwentyOneValueEnum descriptor for itself at class initialization.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class TypeRegistry extends Enum
{
	static
	{
		register(new TwentyOneValueEnum(TypeRegistry.class, Integer.class));
	}

	private TypeRegistry()
	{
	}
}
