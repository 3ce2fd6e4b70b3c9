package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A mailbox whose availability is asked: its address, attendee kind and whether to exclude conflicts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailboxData", propOrder = {"email", "attendeeType", "excludeConflicts"})
public class MailboxData {

    @XmlElement(name = "Email")
    protected EmailAddress email;

    @XmlElement(name = "AttendeeType")
    protected MeetingAttendeeType attendeeType;

    @XmlElement(name = "ExcludeConflicts")
    protected Boolean excludeConflicts;

    /**
     * Gets the value of the Email property.
     */
    public EmailAddress getEmail() {
        return email;
    }

    /**
     * Sets the value of the Email property.
     */
    public void setEmail(EmailAddress value) {
        this.email = value;
    }

    /**
     * Gets the value of the AttendeeType property.
     */
    public MeetingAttendeeType getAttendeeType() {
        return attendeeType;
    }

    /**
     * Sets the value of the AttendeeType property.
     */
    public void setAttendeeType(MeetingAttendeeType value) {
        this.attendeeType = value;
    }

    /**
     * Gets the value of the ExcludeConflicts property.
     */
    public Boolean isExcludeConflicts() {
        return excludeConflicts;
    }

    /**
     * Sets the value of the ExcludeConflicts property.
     */
    public void setExcludeConflicts(Boolean value) {
        this.excludeConflicts = value;
    }

}
