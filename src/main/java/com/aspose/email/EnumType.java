/*
 * Registers this enum's EnumValues constant table, with Integer as its base type, when the class
 * first loads.
 */
package com.aspose.email;

final class EnumType extends com.aspose.email.system.Enum
{
	private EnumType()
	{
	}

	static
	{
		com.aspose.email.system.Enum.register(new EnumValues(EnumType.class, Integer.class));
	}
}
