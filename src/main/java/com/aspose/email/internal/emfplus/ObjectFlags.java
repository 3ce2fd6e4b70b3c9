package com.aspose.email.internal.emfplus;

import com.aspose.email.system.Enum;

/**
 *  Represents the object flags used in the <c>Object</c> header structure.
 */
public final class ObjectFlags extends Enum
{
	private ObjectFlags()
	{
	}

	static
	{
		// Flags are 16-bit values and may be combined.
		Enum.register(new ObjectFlagsDefinition(ObjectFlags.class, Short.class));
	}
}
