package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * The AbsoluteMonthlyRecurrencePatternType represents a pattern where an event
 * occurs on a particular day of the month at a given month interval.
 * 
 * <p>Java class for AbsoluteMonthlyRecurrencePatternType complex type.
 * 
 */
public class AbsoluteMonthlyRecurrencePatternType extends IntervalRecurrencePatternBaseType {

    /**
     * Primitive int that defaults to 0, and no range check is made, so an unset value cannot be
     * told apart from 0.
     */
    protected int dayOfMonth;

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
        this.dayOfMonth = value;
    }

}
