/*
 * Integer flag constants that control backup behaviour, registered as combinable bit flags.
 */
package com.aspose.email;

/** 
 Represents backup options
 
*/
public final class BackupOptions extends com.aspose.email.system.Enum
{
	/** No options.*/
	public final static int None = 0;

	/** Recursive execution.*/
	public final static int Recursive = 1;

	static
	{
		com.aspose.email.system.Enum.register(new OptionFlagsEnum(BackupOptions.class, Integer.class));
	}

	/**
	 * Private constructor, so only the static constants are used.
	 */
	private BackupOptions()
	{}
}
