package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Recurrence on a day of the week of a week of a month each year (the last Friday of March).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelativeYearlyRecurrencePatternType", propOrder = {"daysOfWeek", "dayOfWeekIndex", "month"})
public class RelativeYearlyRecurrencePatternType extends RecurrencePatternBaseType {

    @XmlElement(name = "DaysOfWeek")
    protected DayOfWeekType daysOfWeek;

    @XmlElement(name = "DayOfWeekIndex")
    protected DayOfWeekIndexType dayOfWeekIndex;

    @XmlElement(name = "Month")
    protected MonthNamesType month;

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

    /**
     * Gets the value of the Month property.
     */
    public MonthNamesType getMonth() {
        return month;
    }

    /**
     * Sets the value of the Month property.
     */
    public void setMonth(MonthNamesType value) {
        this.month = value;
    }

}
