package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One change of a time zone (to standard or daylight time): offset, rule or date, and time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeChangeType", propOrder = {"offset", "relativeYearlyRecurrence", "absoluteDate", "time"})
public class TimeChangeType {

    @XmlElement(name = "Offset")
    protected javax.xml.datatype.Duration offset;

    @XmlElement(name = "RelativeYearlyRecurrence")
    protected RelativeYearlyRecurrencePatternType relativeYearlyRecurrence;

    @XmlElement(name = "AbsoluteDate")
    protected XMLGregorianCalendar absoluteDate;

    @XmlElement(name = "Time")
    protected XMLGregorianCalendar time;

    @XmlAttribute(name = "TimeZoneName")
    protected String timeZoneName;

    /**
     * Gets the value of the Offset property.
     */
    public javax.xml.datatype.Duration getOffset() {
        return offset;
    }

    /**
     * Sets the value of the Offset property.
     */
    public void setOffset(javax.xml.datatype.Duration value) {
        this.offset = value;
    }

    /**
     * Gets the value of the RelativeYearlyRecurrence property.
     */
    public RelativeYearlyRecurrencePatternType getRelativeYearlyRecurrence() {
        return relativeYearlyRecurrence;
    }

    /**
     * Sets the value of the RelativeYearlyRecurrence property.
     */
    public void setRelativeYearlyRecurrence(RelativeYearlyRecurrencePatternType value) {
        this.relativeYearlyRecurrence = value;
    }

    /**
     * Gets the value of the AbsoluteDate property.
     */
    public XMLGregorianCalendar getAbsoluteDate() {
        return absoluteDate;
    }

    /**
     * Sets the value of the AbsoluteDate property.
     */
    public void setAbsoluteDate(XMLGregorianCalendar value) {
        this.absoluteDate = value;
    }

    /**
     * Gets the value of the Time property.
     */
    public XMLGregorianCalendar getTime() {
        return time;
    }

    /**
     * Sets the value of the Time property.
     */
    public void setTime(XMLGregorianCalendar value) {
        this.time = value;
    }

    /**
     * Gets the value of the TimeZoneName property.
     */
    public String getTimeZoneName() {
        return timeZoneName;
    }

    /**
     * Sets the value of the TimeZoneName property.
     */
    public void setTimeZoneName(String value) {
        this.timeZoneName = value;
    }

}
