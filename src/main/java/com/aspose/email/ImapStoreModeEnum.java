/*
 * A non-instantiable type whose static initializer registers ImapStoreModeDefinition with the Enum
 * registry when the class loads.
 */
package com.aspose.email;

final class ImapStoreModeEnum extends com.aspose.email.system.Enum
{
	static
	{
		com.aspose.email.system.Enum.register(new ImapStoreModeDefinition(ImapStoreModeEnum.class, Integer.class));
	}

	private ImapStoreModeEnum()
	{
	}
}
