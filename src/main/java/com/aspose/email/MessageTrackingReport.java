package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;

import java.util.Date;

/**
 * The data structure for the message tracking report. Message tracking report contains information about a message, its sender and recipients.
*/
public final  class MessageTrackingReport
{

    private MailAddress sender;

    /**
 * The sender of the message.
*/
    public MailAddress getSender()
    {
        return sender;
    }

    /**
 * The sender of the message.
*/
    final void setSender(MailAddress value)
    {
        sender = value;
    }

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

    private DateTime submitTime = new DateTime();

    /**
 * The time that the message being reported was submitted to the orginal server.
*/
    public java.util.Date getSubmitTime()
    {
        return com.aspose.email.system.DateTime.toJava(getSubmitDateTime());
    }

    /** 
 The time that the message being reported was submitted to the orginal server. 
*/
    final DateTime getSubmitDateTime()
    {{
        return submitTime;
    }}

    final void setSubmitDateTime(DateTime value)
    {
        value.CloneTo(submitTime);
    }

    private MailAddressCollection originalRecipients = new MailAddressCollection();

    /**
 * The original recipients of the message expressed in the user@example.com format.
*/
    public MailAddressCollection getOriginalRecipients()
    {
        if (originalRecipients == null) return null;
        return originalRecipients.copy();
    }

    /**
 * The original recipients of the message expressed in the user@example.com format.
*/
    final void setOriginalRecipients(MailAddressCollection value)
    {
        originalRecipients = value == null ? new MailAddressCollection() : value.copy();
    }

    private RecipientTrackingEvent[] recipientTrackingEvents;

    /**
 * The recipients information affecting the status of the message.
*/
    public RecipientTrackingEvent[] getRecipientTrackingEvents()
    {
        if (recipientTrackingEvents == null) return null;
        RecipientTrackingEvent[] array = new RecipientTrackingEvent[recipientTrackingEvents.length];
        Array.boxing(recipientTrackingEvents).copyTo(Array.boxing(array), 0);
        return array;
    }

    /**
 * The recipients information affecting the status of the message.
*/
    final void setRecipientTrackingEvents(RecipientTrackingEvent[] value)
    {
        RecipientTrackingEvent[] arr = value;
        if (value == null) arr = new RecipientTrackingEvent[0];
        recipientTrackingEvents = arr;
    }

    /**
 * Default constructor.
*/
    MessageTrackingReport()
    {
    }

}
