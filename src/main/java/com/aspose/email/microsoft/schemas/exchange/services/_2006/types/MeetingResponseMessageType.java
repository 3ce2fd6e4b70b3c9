package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for MeetingResponseMessageType complex type.
 */

public class MeetingResponseMessageType extends MeetingMessageType {
    /**
     * All fields in this class start as null and stay null until set, which means the property is
     * absent.
     */
    protected XMLGregorianCalendar start;
    protected XMLGregorianCalendar end;
    protected String location;
    protected RecurrenceType recurrence;
    /**
     * This holds calendarItemType as a plain String, while the request message type holds the same
     * name as CalendarItemTypeType. Converting between the two needs explicit mapping.
     */
    protected String calendarItemType;
    /**
     * The proposed start and end are separate from start and end. Neither pair is checked against
     * the other, and either value may be null.
     */
    protected XMLGregorianCalendar proposedStart;
    protected XMLGregorianCalendar proposedEnd;
    protected EnhancedLocationType enhancedLocation;

    /**
     * Gets the value of the start property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setEnd(XMLGregorianCalendar value) {
        this.end = value;
    }

    /**
     * Gets the value of the location property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the recurrence property.
     *
     * @return possible object is
     * {@link RecurrenceType }
     */
    public RecurrenceType getRecurrence() {
        return recurrence;
    }

    /**
     * Sets the value of the recurrence property.
     *
     * @param value allowed object is
     *              {@link RecurrenceType }
     */
    public void setRecurrence(RecurrenceType value) {
        this.recurrence = value;
    }

    /**
     * Gets the value of the calendarItemType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCalendarItemType() {
        return calendarItemType;
    }

    /**
     * Sets the value of the calendarItemType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCalendarItemType(String value) {
        this.calendarItemType = value;
    }

    /**
     * Gets the value of the proposedStart property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getProposedStart() {
        // This returns the stored mutable calendar rather than a copy.
        return proposedStart;
    }

    /**
     * Sets the value of the proposedStart property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setProposedStart(XMLGregorianCalendar value) {
        this.proposedStart = value;
    }

    /**
     * Gets the value of the proposedEnd property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getProposedEnd() {
        return proposedEnd;
    }

    /**
     * Sets the value of the proposedEnd property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setProposedEnd(XMLGregorianCalendar value) {
        this.proposedEnd = value;
    }

    /**
     * Gets the value of the enhancedLocation property.
     *
     * @return possible object is
     * {@link EnhancedLocationType }
     */
    public EnhancedLocationType getEnhancedLocation() {
        return enhancedLocation;
    }

    /**
     * Sets the value of the enhancedLocation property.
     *
     * @param value allowed object is
     *              {@link EnhancedLocationType }
     */
    public void setEnhancedLocation(EnhancedLocationType value) {
        this.enhancedLocation = value;
    }

}
