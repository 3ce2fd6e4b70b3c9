package com.aspose.email.internal.drawing2;

/**
 Specifies the known system colors.
*/
public final class KnownColor extends com.aspose.email.system.Enum
{	
	/**
	 * The constants are registered once, when the class is first loaded.
	 */
	static
	{
		register(new KnownColorEnum(KnownColor.class, Integer.class));
	}
}
