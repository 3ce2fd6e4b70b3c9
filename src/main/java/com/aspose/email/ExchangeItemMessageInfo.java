package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;

/**
* Meta-information about an item read from an Exchange web service mailbox.
* The message headers are kept in {@link #message}, whose header reader backs the getters of the base class.
*/
class ExchangeItemMessageInfo extends ExchangeMessageInfo
{
	/**
	* The message that holds the item's headers (subject, addresses, date, message id).
	*/
	final MailMessage message = new MailMessage();

	private String uniqueUri;
	private String changeKey;
	private boolean read;
	private boolean attachmentFlag;
	private int messageInfoType = MessageInfoType.None;
	private DateTime lastModifiedTime = new DateTime();
	private boolean submitted;
	private boolean draft;
	private boolean fromMe;
	private boolean resend;
	private boolean unmodified;

	/**
	* Initializes a new instance of the class.
	*/
	ExchangeItemMessageInfo()
	{
		this.headers = message.getHeaderReader();
	}

	/**
	* Gets the unique URI (the item id) of the item.
	*/
	public String getUniqueUri()
	{
		return this.uniqueUri;
	}

	@Override
	final void setUniqueUri(String value)
	{
		this.uniqueUri = value;
	}

	/**
	* Gets the change key of the item.
	*/
	final String getItemChangeKey()
	{
		return this.changeKey;
	}

	final void setChangeKey(String value)
	{
		this.changeKey = value;
	}

	/**
	* Gets a value indicating if the item has been read.
	*/
	public boolean isRead()
	{
		return this.read;
	}

	@Override
	final void setRead(boolean value)
	{
		this.read = value;
	}

	/**
	* Gets a value indicating whether the item has attachments.
	*/
	public boolean hasAttachments()
	{
		return this.attachmentFlag;
	}

	@Override
	final void setHasAttachments(boolean value)
	{
		this.attachmentFlag = value;
	}

	/**
	* Gets the kind of the item, one of the {@link MessageInfoType} values.
	*/
	public int getMessageInfoType()
	{
		return this.messageInfoType;
	}

	@Override
	final void setMessageInfoType(int value)
	{
		this.messageInfoType = value;
	}

	/**
	* Sets the kind of the item, one of the {@link MessageInfoType} values.
	*/
	final void setItemKind(int value)
	{
		setMessageInfoType(value);
	}

	/**
	* Gets the extended properties of the item, by property descriptor.
	*/
	final Dictionary getExtendedProperties()
	{
		return getProperties();
	}

	final DateTime getLastModifiedTime()
	{
		return this.lastModifiedTime;
	}

	final void setLastModifiedTime(DateTime value)
	{
		value.CloneTo(this.lastModifiedTime);
	}

	/**
	* Sets the time the item was received; it is the item's internal date.
	*/
	final void setReceivedTime(DateTime value)
	{
		setInternalDateTime(value);
	}

	final boolean isSubmitted()
	{
		return this.submitted;
	}

	final void setSubmitted(boolean value)
	{
		this.submitted = value;
	}

	final boolean isDraft()
	{
		return this.draft;
	}

	final void setDraft(boolean value)
	{
		this.draft = value;
	}

	final boolean isFromMe()
	{
		return this.fromMe;
	}

	final void setFromMe(boolean value)
	{
		this.fromMe = value;
	}

	final boolean isResend()
	{
		return this.resend;
	}

	final void setResend(boolean value)
	{
		this.resend = value;
	}

	final boolean isUnmodified()
	{
		return this.unmodified;
	}

	final void setUnmodified(boolean value)
	{
		this.unmodified = value;
	}
}
