package com.aspose.email;

/**
*Represents the type of server IMAP namespace.
*<br><br><p>For example, public namespaces (Shared) are used for public documents such as bulletin boards, 
*while other users namespaces (OtherUsers) are for other users documents.</p>
*/
public final class ImapNamespaceType extends com.aspose.email.system.Enum
{
	public static final int Personal = 0;
	public static final int OtherUsers = 1;
	public static final int Shared = 2;

	static
	{
		com.aspose.email.system.Enum.register(new StateEnum(ImapNamespaceType.class, Integer.class));
	}

	private ImapNamespaceType() {}
}
