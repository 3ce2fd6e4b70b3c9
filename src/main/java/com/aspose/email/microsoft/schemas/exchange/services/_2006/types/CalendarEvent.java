package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One calendar event of an availability answer: start, end, busy status and details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalendarEvent", propOrder = {"startTime", "endTime", "busyType", "calendarEventDetails"})
public class CalendarEvent {

    @XmlElement(name = "StartTime")
    protected XMLGregorianCalendar startTime;

    @XmlElement(name = "EndTime")
    protected XMLGregorianCalendar endTime;

    @XmlElement(name = "BusyType")
    protected LegacyFreeBusyType busyType;

    @XmlElement(name = "CalendarEventDetails")
    protected CalendarEventDetails calendarEventDetails;

    /**
     * Gets the value of the StartTime property.
     */
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the StartTime property.
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the EndTime property.
     */
    public XMLGregorianCalendar getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the EndTime property.
     */
    public void setEndTime(XMLGregorianCalendar value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the BusyType property.
     */
    public LegacyFreeBusyType getBusyType() {
        return busyType;
    }

    /**
     * Sets the value of the BusyType property.
     */
    public void setBusyType(LegacyFreeBusyType value) {
        this.busyType = value;
    }

    /**
     * Gets the value of the CalendarEventDetails property.
     */
    public CalendarEventDetails getCalendarEventDetails() {
        return calendarEventDetails;
    }

    /**
     * Sets the value of the CalendarEventDetails property.
     */
    public void setCalendarEventDetails(CalendarEventDetails value) {
        this.calendarEventDetails = value;
    }

}
