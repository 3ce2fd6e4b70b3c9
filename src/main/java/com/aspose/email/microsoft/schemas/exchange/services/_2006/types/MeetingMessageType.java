package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Base of the meeting request, response and cancellation messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeetingMessageType", propOrder = {"associatedCalendarItemId", "isDelegated", "isOutOfDate", "hasBeenProcessed", "responseType", "uid", "recurrenceId", "dateTimeStamp", "isOrganizer"})
@XmlSeeAlso({MeetingCancellationMessageType.class, MeetingRequestMessageType.class, MeetingResponseMessageType.class})
public class MeetingMessageType extends MessageType {

    @XmlElement(name = "AssociatedCalendarItemId")
    protected ItemIdType associatedCalendarItemId;

    @XmlElement(name = "IsDelegated")
    protected Boolean isDelegated;

    @XmlElement(name = "IsOutOfDate")
    protected Boolean isOutOfDate;

    @XmlElement(name = "HasBeenProcessed")
    protected Boolean hasBeenProcessed;

    @XmlElement(name = "ResponseType")
    protected ResponseTypeType responseType;

    @XmlElement(name = "UID")
    protected String uid;

    @XmlElement(name = "RecurrenceId")
    protected XMLGregorianCalendar recurrenceId;

    @XmlElement(name = "DateTimeStamp")
    protected XMLGregorianCalendar dateTimeStamp;

    @XmlElement(name = "IsOrganizer")
    protected Boolean isOrganizer;

    /**
     * Gets the value of the AssociatedCalendarItemId property.
     */
    public ItemIdType getAssociatedCalendarItemId() {
        return associatedCalendarItemId;
    }

    /**
     * Sets the value of the AssociatedCalendarItemId property.
     */
    public void setAssociatedCalendarItemId(ItemIdType value) {
        this.associatedCalendarItemId = value;
    }

    /**
     * Gets the value of the IsDelegated property.
     */
    public Boolean isIsDelegated() {
        return isDelegated;
    }

    /**
     * Sets the value of the IsDelegated property.
     */
    public void setIsDelegated(Boolean value) {
        this.isDelegated = value;
    }

    /**
     * Gets the value of the IsOutOfDate property.
     */
    public Boolean isIsOutOfDate() {
        return isOutOfDate;
    }

    /**
     * Sets the value of the IsOutOfDate property.
     */
    public void setIsOutOfDate(Boolean value) {
        this.isOutOfDate = value;
    }

    /**
     * Gets the value of the HasBeenProcessed property.
     */
    public Boolean isHasBeenProcessed() {
        return hasBeenProcessed;
    }

    /**
     * Sets the value of the HasBeenProcessed property.
     */
    public void setHasBeenProcessed(Boolean value) {
        this.hasBeenProcessed = value;
    }

    /**
     * Gets the value of the ResponseType property.
     */
    public ResponseTypeType getResponseType() {
        return responseType;
    }

    /**
     * Sets the value of the ResponseType property.
     */
    public void setResponseType(ResponseTypeType value) {
        this.responseType = value;
    }

    /**
     * Gets the value of the UID property.
     */
    public String getUID() {
        return uid;
    }

    /**
     * Sets the value of the UID property.
     */
    public void setUID(String value) {
        this.uid = value;
    }

    /**
     * Gets the value of the RecurrenceId property.
     */
    public XMLGregorianCalendar getRecurrenceId() {
        return recurrenceId;
    }

    /**
     * Sets the value of the RecurrenceId property.
     */
    public void setRecurrenceId(XMLGregorianCalendar value) {
        this.recurrenceId = value;
    }

    /**
     * Gets the value of the DateTimeStamp property.
     */
    public XMLGregorianCalendar getDateTimeStamp() {
        return dateTimeStamp;
    }

    /**
     * Sets the value of the DateTimeStamp property.
     */
    public void setDateTimeStamp(XMLGregorianCalendar value) {
        this.dateTimeStamp = value;
    }

    /**
     * Gets the value of the IsOrganizer property.
     */
    public Boolean isIsOrganizer() {
        return isOrganizer;
    }

    /**
     * Sets the value of the IsOrganizer property.
     */
    public void setIsOrganizer(Boolean value) {
        this.isOrganizer = value;
    }

}
