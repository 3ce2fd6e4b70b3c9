package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The kinds of the nodes of a formatted document tree (as {@link NodeRef#getKind()} gives them),
 * registered as an enum so that a kind can be written by name; kinds without a registered name
 * are written as their number.
 */
final class NodeKind extends Enum
{
	static
	{
		Enum.register(new Enum.SimpleEnum(NodeKind.class, Byte.class)
		{
		});
	}

	private NodeKind()
	{
	}
}
