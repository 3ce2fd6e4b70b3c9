package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Specifies the types of a message recipient, as held in its PR_RECIPIENT_TYPE property.
 */
public final class MapiRecipientType extends Enum
{
	/**
	 * The originator of the message.
	 */
	public static final int MAPI_ORIG = 0;
	/**
	 * A primary (To) recipient.
	 */
	public static final int MAPI_TO = 1;
	/**
	 * A carbon copy (Cc) recipient.
	 */
	public static final int MAPI_CC = 2;
	/**
	 * A blind carbon copy (Bcc) recipient.
	 */
	public static final int MAPI_BCC = 3;
	/**
	 * A recipient that the transport resent the message to.
	 */
	public static final int MAPI_P1 = 0x10000000;
	/**
	 * Recipient type is unknown.
	 */
	public static final int MAPI_UNKNOWN = -1;

	static
	{
		Enum.register(new MapiRecipientTypeInfo());
	}

	private MapiRecipientType()
	{
	}

	/**
	 * Names and values of the recipient types.
	 */
	private static final class MapiRecipientTypeInfo extends Enum.SimpleEnum
	{
		MapiRecipientTypeInfo()
		{
			super(MapiRecipientType.class, Integer.class);
			addConstant("MAPI_ORIG", MAPI_ORIG);
			addConstant("MAPI_TO", MAPI_TO);
			addConstant("MAPI_CC", MAPI_CC);
			addConstant("MAPI_BCC", MAPI_BCC);
			addConstant("MAPI_P1", MAPI_P1);
			addConstant("MAPI_UNKNOWN", MAPI_UNKNOWN);
		}
	}
}
