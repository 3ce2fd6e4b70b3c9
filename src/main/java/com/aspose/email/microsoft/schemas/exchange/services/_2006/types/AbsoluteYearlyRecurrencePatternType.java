package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * The AbsoluteYearlyRecurrencePatternType represents a pattern where an event
 * occurs every year on a particular date, such as March 15 of every year.
 * 
 * <p>Java class for AbsoluteYearlyRecurrencePatternType complex type.
 * 
 */
public class AbsoluteYearlyRecurrencePatternType extends RecurrencePatternBaseType {

    /**
     * Defaults to 0 and takes any int; no check ties it to the month's length.
     */
    protected int dayOfMonth;
    /**
     * Null until set, unlike dayOfMonth, which always holds a number.
     */
    protected MonthNamesType month;

    /**
     * Gets the value of the dayOfMonth property.
     * 
     */
    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Sets the value of the dayOfMonth property.
     * 
     */
    public void setDayOfMonth(int value) {
        // Accepts any int, including 0 or negative values.
        this.dayOfMonth = value;
    }

    /**
     * Gets the value of the month property.
     * 
     * @return possible object is {@link MonthNamesType }
     * 
     */
    public MonthNamesType getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     * 
     * @param value allowed object is {@link MonthNamesType }
     * 
     */
    public void setMonth(MonthNamesType value) {
        this.month = value;
    }

}
