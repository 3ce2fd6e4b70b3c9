/*
 * Integer constants None (0) and DeletePermanently (1) for task deletion, registered with the Enum
 * registry at class load; the class can't be instantiated.
 */
package com.aspose.email;

public final class DeleteTaskOptions extends com.aspose.email.system.Enum
{
	public static final int None = 0;

	public static final int DeletePermanently = 1;

	static
	{
		com.aspose.email.system.Enum.register(new FlaggedBooleanEnum(DeleteTaskOptions.class,
				Integer.class));
	}

	private DeleteTaskOptions()
	{
	}
}
