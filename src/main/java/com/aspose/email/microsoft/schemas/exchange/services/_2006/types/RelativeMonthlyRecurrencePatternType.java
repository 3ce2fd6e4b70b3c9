package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Recurrence on a day of the week of a week of the month (the second Tuesday), every Interval months.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelativeMonthlyRecurrencePatternType", propOrder = {"daysOfWeek", "dayOfWeekIndex"})
public class RelativeMonthlyRecurrencePatternType extends IntervalRecurrencePatternBaseType {

    @XmlElement(name = "DaysOfWeek")
    protected DayOfWeekType daysOfWeek;

    @XmlElement(name = "DayOfWeekIndex")
    protected DayOfWeekIndexType dayOfWeekIndex;

    /**
     * Gets the value of the DaysOfWeek property.
     */
    public DayOfWeekType getDaysOfWeek() {
        return daysOfWeek;
    }

    /**
     * Sets the value of the DaysOfWeek property.
     */
    public void setDaysOfWeek(DayOfWeekType value) {
        this.daysOfWeek = value;
    }

    /**
     * Gets the value of the DayOfWeekIndex property.
     */
    public DayOfWeekIndexType getDayOfWeekIndex() {
        return dayOfWeekIndex;
    }

    /**
     * Sets the value of the DayOfWeekIndex property.
     */
    public void setDayOfWeekIndex(DayOfWeekIndexType value) {
        this.dayOfWeekIndex = value;
    }

}
