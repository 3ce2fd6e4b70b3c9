package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Date;

public final  class MessageTrackingReportInfo
{

    private String subject;

    /**
 * The subject of the message.
*/
    public String getSubject()
    {
        return subject;
    }

    /**
 * The subject of the message.
*/
    final void setSubject(String value)
    {
        subject = value;
    }

    private MailAddress sender;

    /**
 * Sender of the message.
*/
    public MailAddress getSender()
    {
        return sender;
    }

    /**
 * Sender of the message.
*/
    final void setSender(MailAddress value)
    {
        sender = value;
    }

    private final MailAddressCollection recipients = new MailAddressCollection();

    /**
 * Recipients of the message.
*/
    public MailAddressCollection getRecipients()
    {
        if (recipients == null) return null;
        return recipients.copy();
    }

    private DateTime submittedTime = new DateTime();

    /**
 * The time that the message was submitted.
*/
    public java.util.Date getSubmittedTime()
    {
        return com.aspose.email.system.DateTime.toJava(getSubmittedDateTime());
    }

    /** 
 The time that the message was submitted. 
*/
    final DateTime getSubmittedDateTime()
    {{
        return submittedTime;
    }}

    final void setSubmittedDateTime(DateTime value)
    {
        value.CloneTo(submittedTime);
    }

    private String messageTrackingReportId;

    /**
 * The message tracking report id.
*/
    public String getMessageTrackingReportId()
    {
        return messageTrackingReportId;
    }

    /**
 * The message tracking report id.
*/
    final void setMessageTrackingReportId(String value)
    {
        messageTrackingReportId = value;
    }

    private String previousHopServer;

    /**
 * Previous hop server.
*/
    public String getPreviousHopServer()
    {
        return previousHopServer;
    }

    /**
 * Previous hop server.
*/
    final void setPreviousHopServer(String value)
    {
        previousHopServer = value;
    }

    /**
 * Default constructor.
*/
    MessageTrackingReportInfo()
    {
    }

}
