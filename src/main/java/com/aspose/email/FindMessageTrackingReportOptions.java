package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.DateTime;

/** 
   Provides options to a message tracing query. 
*/ 
public final class FindMessageTrackingReportOptions
{
	private String scope;
	private String domain;
	private MailAddress sender;
	private MailAddress recipient;
	private String subject;
	private DateTime startDateTime = new DateTime();
	private DateTime endDateTime = new DateTime();
	private String messageId;
	private MailAddress federatedDeliveryMailbox;
	private String diagnosticsLevel;

	/** 
	 Initializes a new instance of the  FindMessageTrackingReportOptions  class with the specified scope and domain. 
	  
	 @param scope The scope. 
	 @param domain The domain. 
	*/ 
	public FindMessageTrackingReportOptions(String scope, String domain)
	{
		setScope(scope);
		setDomain(domain);
	}

	/** 
	 Gets the scope for querying.
	 
	*/ 
	public final String getScope()
	{
		return scope;
	}
	public final void setScope(String value)
	{
		if (StringExtensions.isNullOrEmpty(value))
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

		scope = value;
	}

	/** 
	 Gets the domain.
	 
	*/ 
	public final String getDomain()
	{
		return domain;
	}
	public final void setDomain(String value)
	{
		if (StringExtensions.isNullOrEmpty(value))
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

		domain = value;
	}

	/** 
	 Gets or sets MessageSender
	 
	*/ 
	public final MailAddress getSender()
	{
		return sender;
	}
	public final void setSender(MailAddress value)
	{
		sender = value;
	}

	/** 
	 Gets or sets MessageRecipient
	 
	*/ 
	public final MailAddress getRecipient()
	{
		return recipient;
	}
	public final void setRecipient(MailAddress value)
	{
		recipient = value;
	}

	/** 
	 Gets or sets the subject of report
	 
	*/ 
	public final String getSubject()
	{
		return subject;
	}
	public final void setSubject(String value)
	{
		subject = value;
	}

	/** 
	 Gets or sets the start DateTime
	 
	*/ 
	public final java.util.Date getStartDateTime()
	{
		return DateTime.toJava(startDateTimeValue());
	}
	final DateTime startDateTimeValue() {
		return startDateTime;
	}
	public final void setStartDateTime(java.util.Date value)
	{
		setStartDateTimeValue(DateTime.fromJava(value));
	}
	final void setStartDateTimeValue(DateTime value) {
		value.CloneTo(startDateTime);
	}

	/** 
	 Gets or sets the end DateTime
	 
	*/ 
	public final java.util.Date getEndDateTime()
	{
		return DateTime.toJava(endDateTimeValue());
	}
	final DateTime endDateTimeValue() {
		return endDateTime;
	}
	public final void setEndDateTime(java.util.Date value)
	{
		setEndDateTimeValue(DateTime.fromJava(value));
	}
	final void setEndDateTimeValue(DateTime value) {
		value.CloneTo(endDateTime);
	}

	/** 
	 Gets or sets the id of the Message
	 
	*/ 
	public final String getMessageId()
	{
		return messageId;
	}
	public final void setMessageId(String value)
	{
		messageId = value;
	}

	/** 
	 Gets the Email address of the federated delivery mailbox of the subscription.
	 
	*/ 
	public final MailAddress getFederatedDeliveryMailbox()
	{
		return federatedDeliveryMailbox;
	}
	public final void setFederatedDeliveryMailbox(MailAddress value)
	{
		federatedDeliveryMailbox = value;
	}

	/** 
	 Gets or sets the diagnostics level for message tracing query.
	 
	*/ 
	public final String getDiagnosticsLevel()
	{
		return diagnosticsLevel;
	}
	public final void setDiagnosticsLevel(String value)
	{
		diagnosticsLevel = value;
	}
}
