package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Transition recurring each year on a day of the week of a week of a month, at a time offset.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurringDayTransitionType", propOrder = {"timeOffset", "month", "dayOfWeek", "occurrence"})
public class RecurringDayTransitionType extends TransitionType {

    @XmlElement(name = "TimeOffset")
    protected javax.xml.datatype.Duration timeOffset;

    @XmlElement(name = "Month")
    protected int month;

    @XmlElement(name = "DayOfWeek")
    protected DayOfWeekType dayOfWeek;

    @XmlElement(name = "Occurrence")
    protected int occurrence;

    /**
     * Gets the value of the TimeOffset property.
     */
    public javax.xml.datatype.Duration getTimeOffset() {
        return timeOffset;
    }

    /**
     * Sets the value of the TimeOffset property.
     */
    public void setTimeOffset(javax.xml.datatype.Duration value) {
        this.timeOffset = value;
    }

    /**
     * Gets the value of the Month property.
     */
    public int getMonth() {
        return month;
    }

    /**
     * Sets the value of the Month property.
     */
    public void setMonth(int value) {
        this.month = value;
    }

    /**
     * Gets the value of the DayOfWeek property.
     */
    public DayOfWeekType getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Sets the value of the DayOfWeek property.
     */
    public void setDayOfWeek(DayOfWeekType value) {
        this.dayOfWeek = value;
    }

    /**
     * Gets the value of the Occurrence property.
     */
    public int getOccurrence() {
        return occurrence;
    }

    /**
     * Sets the value of the Occurrence property.
     */
    public void setOccurrence(int value) {
        this.occurrence = value;
    }

}
