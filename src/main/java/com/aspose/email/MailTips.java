package com.aspose.email;

/**
 * <p>
 * The mail tips an Exchange server returns for one recipient: whether messages to it can be
 * delivered, its out of office message, the size of a distribution list, and the like.
 * </p>
 */
public final class MailTips
{
	private MailAddress recipientAddress;
	private int pendingMailTips;
	private OutOfOfficeMailTip outOfOffice;
	private boolean mailboxFull;
	private boolean mailboxFullSpecified;
	private String customMailTip;
	private int totalMemberCount;
	private int externalMemberCount;
	private int maxMessageSize;
	private boolean deliveryRestricted;
	private boolean deliveryRestrictedSpecified;
	private boolean moderated;
	private boolean moderatedSpecified;
	private boolean invalidRecipient;
	private boolean invalidRecipientSpecified;

	MailTips()
	{
	}

	/**
	 * Gets the recipient the mail tips are for.
	 */
	public final MailAddress getRecipientAddress()
	{
		return recipientAddress;
	}

	final void setRecipientAddress(MailAddress value)
	{
		recipientAddress = value;
	}

	/**
	 * Gets the mail tips that the server has not returned yet (a combination of {@link MailTipsType} values).
	 */
	public final int getPendingMailTips()
	{
		return pendingMailTips;
	}

	final void setPendingMailTips(int value)
	{
		pendingMailTips = value;
	}

	/**
	 * Gets the out of office message of the recipient.
	 */
	public final OutOfOfficeMailTip getOutOfOffice()
	{
		return outOfOffice;
	}

	final void setOutOfOffice(OutOfOfficeMailTip value)
	{
		outOfOffice = value;
	}

	/**
	 * Gets a value indicating whether the mailbox of the recipient is full.
	 */
	public final boolean getMailboxFull()
	{
		return mailboxFull;
	}

	final void setMailboxFull(boolean value)
	{
		mailboxFull = value;
	}

	/**
	 * Gets a value indicating whether the server returned {@link #getMailboxFull()}.
	 */
	public final boolean getMailboxFullSpecified()
	{
		return mailboxFullSpecified;
	}

	final void setMailboxFullSpecified(boolean value)
	{
		mailboxFullSpecified = value;
	}

	/**
	 * Gets the custom mail tip of the recipient.
	 */
	public final String getCustomMailTip()
	{
		return customMailTip;
	}

	final void setCustomMailTip(String value)
	{
		customMailTip = value;
	}

	/**
	 * Gets the number of members of the distribution list.
	 */
	public final int getTotalMemberCount()
	{
		return totalMemberCount;
	}

	final void setTotalMemberCount(int value)
	{
		totalMemberCount = value;
	}

	/**
	 * Gets the number of external members of the distribution list.
	 */
	public final int getExternalMemberCount()
	{
		return externalMemberCount;
	}

	final void setExternalMemberCount(int value)
	{
		externalMemberCount = value;
	}

	/**
	 * Gets the largest message size the recipient accepts.
	 */
	public final int getMaxMessageSize()
	{
		return maxMessageSize;
	}

	final void setMaxMessageSize(int value)
	{
		maxMessageSize = value;
	}

	/**
	 * Gets a value indicating whether delivery to the recipient is restricted.
	 */
	public final boolean getDeliveryRestricted()
	{
		return deliveryRestricted;
	}

	final void setDeliveryRestricted(boolean value)
	{
		deliveryRestricted = value;
	}

	/**
	 * Gets a value indicating whether the server returned {@link #getDeliveryRestricted()}.
	 */
	public final boolean getDeliveryRestrictedSpecified()
	{
		return deliveryRestrictedSpecified;
	}

	final void setDeliveryRestrictedSpecified(boolean value)
	{
		deliveryRestrictedSpecified = value;
	}

	/**
	 * Gets a value indicating whether messages to the recipient are moderated.
	 */
	public final boolean isModerated()
	{
		return moderated;
	}

	final void setModerated(boolean value)
	{
		moderated = value;
	}

	/**
	 * Gets a value indicating whether the server returned {@link #isModerated()}.
	 */
	public final boolean isModeratedSpecified()
	{
		return moderatedSpecified;
	}

	final void setModeratedSpecified(boolean value)
	{
		moderatedSpecified = value;
	}

	/**
	 * Gets a value indicating whether the recipient is invalid.
	 */
	public final boolean getInvalidRecipient()
	{
		return invalidRecipient;
	}

	final void setInvalidRecipient(boolean value)
	{
		invalidRecipient = value;
	}

	/**
	 * Gets a value indicating whether the server returned {@link #getInvalidRecipient()}.
	 */
	public final boolean getInvalidRecipientSpecified()
	{
		return invalidRecipientSpecified;
	}

	final void setInvalidRecipientSpecified(boolean value)
	{
		invalidRecipientSpecified = value;
	}
}
