package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;

import java.util.Date;

/**
 Contains some details about registered event.
 
*/
public final class RecipientTrackingEvent
{
	private DateTime dateTime = new DateTime();
	private MailAddress recipient;
	private String deliveryStatus;
	private String eventDescription;
	private StringCollection eventData = new StringCollection();
	private String server;
	private int internalIdentifier;
	private boolean bccRecipient;
	private boolean hiddenRecipient;
	private String uniquePathId;
	
	RecipientTrackingEvent()
	{
	}
	
	/** 
	 Returns event date and time represented by Date type
	 object.
	 
	*/
	public final java.util.Date getDate() {
		return DateTime.toJava(getDateTime());
	}
	
	/** 
	 Returns date and time of the event represented by DateTime.
	 
	*/
	final DateTime getDateTime()
	{
		return dateTime;
	}
	final void setDateTime(DateTime value)
	{
		value.CloneTo(dateTime);
	}
	
	/** 
	 Returns e-mail address of the recipient.
	 
	*/
	public final MailAddress getRecipient()
	{
		return recipient;
	}
	final void setRecipient(MailAddress value)
	{
		recipient = value;
	}
	
	/** 
	 Returns a string containing delivery status.
	 
	*/
	public final String getDeliveryStatus()
	{
		return deliveryStatus;
	}
	final void setDeliveryStatus(String value)
	{
		deliveryStatus = value;
	}
	
	/** 
	 Returns a string containing event description.
	 
	*/
	public final String getEventDescription()
	{
		return eventDescription;
	}
	final void setEventDescription(String value)
	{
		eventDescription = value;
	}
	
	/** 
	 Returns event data collection.
	 
	*/
	public final StringCollection getEventData()
	{
		return eventData;
	}
	
	/** 
	 Returns mail server name.
	 
	*/
	public final String getServer()
	{
		return server;
	}
	final void setServer(String value)
	{
		server = value;
	}
	
	/** 
	 Returns internal event identifier.
	 
	*/
	public final int getInternalIdentifier()
	{
		return internalIdentifier;
	}
	final void setInternalIdentifier(int value)
	{
		internalIdentifier = value;
	}
	
	/** 
	 Returns boolean flag indicating whether recipient is
	 blind copy (BCC).
	 
	*/
	public final boolean getBccRecipient()
	{
		return bccRecipient;
	}
	final void setBccRecipient(boolean value)
	{
		bccRecipient = value;
	}
	
	/** 
	 Returns boolean flag indicating whether recipient is
	 hidden.
	 
	*/
	public final boolean getHiddenRecipient()
	{
		return hiddenRecipient;
	}
	final void setHiddenRecipient(boolean value)
	{
		hiddenRecipient = value;
	}
	
	/** 
	 Returns a string containing recipient unique path ID.
	 
	*/
	public final String getUniquePathId()
	{
		return uniquePathId;
	}
	final void setUniquePathId(String value)
	{
		uniquePathId = value;
	}
}
