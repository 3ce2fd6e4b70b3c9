package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A meeting cancellation message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeetingCancellationMessageType", propOrder = {"start", "end", "location", "recurrence", "calendarItemType", "enhancedLocation"})
public class MeetingCancellationMessageType extends MeetingMessageType {

    @XmlElement(name = "Start")
    protected XMLGregorianCalendar start;

    @XmlElement(name = "End")
    protected XMLGregorianCalendar end;

    @XmlElement(name = "Location")
    protected String location;

    @XmlElement(name = "Recurrence")
    protected RecurrenceType recurrence;

    @XmlElement(name = "CalendarItemType")
    protected String calendarItemType;

    @XmlElement(name = "EnhancedLocation")
    protected EnhancedLocationType enhancedLocation;

    /**
     * Gets the value of the Start property.
     */
    public XMLGregorianCalendar getStart() {
        return start;
    }

    /**
     * Sets the value of the Start property.
     */
    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }

    /**
     * Gets the value of the End property.
     */
    public XMLGregorianCalendar getEnd() {
        return end;
    }

    /**
     * Sets the value of the End property.
     */
    public void setEnd(XMLGregorianCalendar value) {
        this.end = value;
    }

    /**
     * Gets the value of the Location property.
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the Location property.
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the Recurrence property.
     */
    public RecurrenceType getRecurrence() {
        return recurrence;
    }

    /**
     * Sets the value of the Recurrence property.
     */
    public void setRecurrence(RecurrenceType value) {
        this.recurrence = value;
    }

    /**
     * Gets the value of the CalendarItemType property.
     */
    public String getCalendarItemType() {
        return calendarItemType;
    }

    /**
     * Sets the value of the CalendarItemType property.
     */
    public void setCalendarItemType(String value) {
        this.calendarItemType = value;
    }

    /**
     * Gets the value of the EnhancedLocation property.
     */
    public EnhancedLocationType getEnhancedLocation() {
        return enhancedLocation;
    }

    /**
     * Sets the value of the EnhancedLocation property.
     */
    public void setEnhancedLocation(EnhancedLocationType value) {
        this.enhancedLocation = value;
    }

}
