package com.aspose.email;

/**
 * <p>
 * The kinds of mail tips that can be requested from an Exchange server (the values of the
 * MailTipTypes list of Exchange Web Services); they can be combined.
 * </p>
 */
public final class MailTipsType extends com.aspose.email.system.Enum
{
	/**
	 * No mail tip.
	 */
	public static final int None = 0;

	/**
	 * The out of office message of the recipient.
	 */
	public static final int OutOfOfficeMessage = 1;

	/**
	 * Whether the mailbox of the recipient is full.
	 */
	public static final int MailboxFullStatus = 2;

	/**
	 * The custom mail tip set for the recipient.
	 */
	public static final int CustomMailTip = 4;

	/**
	 * The number of external members of a distribution list.
	 */
	public static final int ExternalMemberCount = 8;

	/**
	 * The number of members of a distribution list.
	 */
	public static final int TotalMemberCount = 16;

	/**
	 * The largest message size the recipient accepts.
	 */
	public static final int MaxMessageSize = 32;

	/**
	 * Whether delivery to the recipient is restricted.
	 */
	public static final int DeliveryRestriction = 64;

	/**
	 * Whether messages to the recipient are moderated.
	 */
	public static final int ModerationStatus = 128;

	/**
	 * Whether the recipient is invalid.
	 */
	public static final int InvalidRecipient = 256;

	/**
	 * All the mail tips.
	 */
	public static final int All = 511;

	static
	{
		com.aspose.email.system.Enum.register(new MailTipsTypeFlags());
	}

	private MailTipsType()
	{
	}

	/**
	 * The names and values of {@link MailTipsType}, as Exchange Web Services writes them.
	 */
	private static final class MailTipsTypeFlags extends com.aspose.email.system.Enum.FlaggedEnum
	{
		MailTipsTypeFlags()
		{
			super(MailTipsType.class, Integer.class);
			addConstant("None", 0L);
			addConstant("OutOfOfficeMessage", 1L);
			addConstant("MailboxFullStatus", 2L);
			addConstant("CustomMailTip", 4L);
			addConstant("ExternalMemberCount", 8L);
			addConstant("TotalMemberCount", 16L);
			addConstant("MaxMessageSize", 32L);
			addConstant("DeliveryRestriction", 64L);
			addConstant("ModerationStatus", 128L);
			addConstant("InvalidRecipient", 256L);
			addConstant("All", 511L);
		}
	}
}
