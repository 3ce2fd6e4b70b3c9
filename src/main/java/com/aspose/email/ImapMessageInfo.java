package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;

/**
*ImapMessageInfo represents information about IMAP message.
*/
public final class ImapMessageInfo implements IDisposable
{
	private DateTime internalDate;
	ImapMessageFlags flags;
	MailMessage message;
	long length;
	private final int sequenceNumber;
	String uniqueId;
	private String parentFolder;
	private long modificationSequence;
	private final Dictionary extraParameters = new Dictionary();
	
	ImapMessageInfo(int sequenceNumber)
	{
		internalDate = new DateTime();
		this.sequenceNumber = sequenceNumber;
		flags = ImapMessageFlags.getEmpty();
		message = new MailMessage();
	}
	
	/**
	*The Carbon Copy
	*/
	public final MailAddressCollection getCC()
	{
		return message.getCC();
	}
	
	/**
	*The Blind Carbon Copy
	*/
	public final MailAddressCollection getBCC()
	{
		return message.getBcc();
	}
	
	/**
	*Gets the parent folder name
	*@return The parent folder name
	*/
	public final String getParentFolder() 
	{
		return parentFolder;
	}
	
	final void setParentFolder(String value)
	{
		parentFolder = value;
	}
	
	/**
	*Gets the Date that the message was sent. The value is obtained from the messge header.
	*Retrieves Date header field
	*@return The date when message was sent.
	*/
	public final java.util.Date getDate() 
	{
		return DateTime.toJava(getSentDate());
	}
	
	/**
	*<p>Gets the Date that the message was sent. The value is obtained from the messge header.</p>
	*@return The date when message was sent.
	*/
	final DateTime getSentDate() 
	{
		return message.getDateTime();
	}
	
	/**
	*Gets the IMAP Internal Date that the message was received.
	*Retrieves INTERNALDATE field
	*@return The date when message was received.
	*/
	public final java.util.Date getInternalDate()
	{
		return DateTime.toJava(getInternalDateTime());
	}
	
	/**
	*Gets the IMAP Internal Date that the message was received.
	*@return The date when message was received.
	*/
	final DateTime getInternalDateTime()
	{
		return internalDate;
	}
	
	final void setInternalDate(DateTime value)
	{
		value.CloneTo(internalDate);
	}
	
	/**
	*Monotonically increasing number that represents change to this message. If server does not support
	*CONDSTORE capability this is always 0.
	*/
	public final long getModificationSequence()
	{
		return modificationSequence;
	}
	
	final void setModificationSequence(long value)
	{
		modificationSequence = value;
	}
	
	/**
	*Gets the IMAP Message Flags.
	*Retrieves Flags field
	*@return The IMAP Message Flags.
	*/
	public final ImapMessageFlags getFlags()
	{
		return flags;
	}
	
	/**
	*This property Specifies who send the message. The value is obtained from the &lt;&lt;Message.From&gt;&gt;
	*header.
	*@return The Sender
	*/
	public final MailAddress getFrom()
	{
		return message.getFrom();
	}
	
	/**
	*Checks is keyword is present in this message
	*@param keyword - keyword
	*@return true is contains keyword; otherwise, false.
	*/
	public final boolean containsKeyword(String keyword)
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.getFlags(), ImapMessageFlags.keyword(keyword)), ImapMessageFlags.getEmpty());
	}
	
	/**
	*Gets a value indicating whether this message has been answered.
	*@return True if the message has been answered; otherwise false.
	*/
	public final boolean getAnswered()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.getFlags(), ImapMessageFlags.getAnswered()), ImapMessageFlags.getEmpty());
	}
	
	/**
	*Gets a value indicating whether this message to be deleted.
	*@return True if the message is to be deleted; otherwise false.
	*/
	public final boolean getDeleted()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.getFlags(), ImapMessageFlags.getDeleted()), ImapMessageFlags.getEmpty());
	}
	
	/**
	*Gets a value indicating whether this message is a draft.
	*@return True if the message is a draft; otherwise false.
	*/
	public final boolean getDraft()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.getFlags(), ImapMessageFlags.getDraft()), ImapMessageFlags.getEmpty());
	}
	
	/**
	*Gets a value indicating whether this message is Flagged.
	*@return True if the message is flagged; otherwise false.
	*/
	public final boolean getFlagged()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.getFlags(), ImapMessageFlags.getFlagged()), ImapMessageFlags.getEmpty());
	}
	
	/**
	*Gets a value indicating whether this message is Recent.
	*@return True if the message is recent; otherwise false.
	*/
	public final boolean getRecent()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.getFlags(), ImapMessageFlags.getRecent()), ImapMessageFlags.getEmpty());
	}
	
	/**
	*Gets a value indicating whether this message is read.
	*@return True if the message is read; otherwise false.
	*/
	public final boolean isRead()
	{
		return ImapMessageFlags.op_Inequality(ImapMessageFlags.op_BitwiseAnd(this.getFlags(), ImapMessageFlags.isRead()), ImapMessageFlags.getEmpty());
	}
	
	/**
	*Gets a message length.
	*@return The message length.
	*/
	public final long getLength()
	{
		return length;
	}
	
	/**
	*This property Specifies the reply-to address for the message.
	*Gets the value obtained from the Message header.
	*@return The Reply Address
	*/
	public final MailAddress getReplyTo()
	{
		return MailAddress.to_MailAddress(message.getReplyToList());
	}
	
	/**
	*Gets the sender of the message; falls back to the From address when no sender is set.
	*@return The Sender Address
	*/
	public final MailAddress getSender()
	{
		MailAddress tempVar = message.getSender();
		MailAddress sender = (tempVar != null) ? tempVar : null;
		if (sender != null)
		{
			return sender;
		}
		
		
		if (message.getFrom() != null)
			return message.getFrom();
		else
			return null;
	}
	
	/**
	*Gets the message Sequence Number.
	*@return The message Sequence Number.
	*/
	public final int getSequenceNumber()
	{
		return sequenceNumber;
	}
	
	/**
	*This property specifies the subject of the message.
	*The value is obtained from the Subject header field in the message being parsed.
	*@return The Message Subject
	*/
	public final String getSubject()
	{
		return message.getSubject();
	}
	
	/**
	*Returns all gets to recipients of the messages.
	*Retrieves TO field
	*@return (MailAddressCollection)
	*/
	public final MailAddressCollection getTo()
	{
		return message.getTo();
	}
	
	/**
	*Gets the Message Id of the message.
	*@return The Message Id.
	*/
	public final String getMessageId()
	{
		return message.getMessageId();
	}
	
	/**
	*Gets the IMAP Message UID.
	*@return The UID
	*/
	public final String getUniqueId()
	{
		return uniqueId;
	}
	
	/**
	*Gets the collection of the extra parameters
	*@return The collection of the extra parameters
	*/
	public final IGenericDictionary getExtraParameters()
	{
		return extraParameters;
	}
	
	/**
	*Performs application-defined tasks associated with freeing,
	*releasing, or resetting unmanaged resources.
	*/
	@Override
	public final void dispose()
	{
		if (message != null)
			message.dispose();
	}
	
	/**
	*The string representation is
	*created based on the information specified for each message.
	*@return A string presentation of the Messge information.
	*/
	@Override
	public final String toString()
	{
		return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {TypeCast.boxInt(this.getSequenceNumber()), this.getUniqueId(), this.getSubject()});
	}
}
