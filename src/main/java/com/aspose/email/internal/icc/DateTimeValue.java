/*
 * Holds a calendar date and time of day as six independent int fields, and gives them value
 * semantics. copyTo writes every field into an existing instance, while copy and both clone
 * methods build a fresh instance through copyTo. equals compares the fields one by one. No field
 * is range-checked, so any int is stored and printed as given.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Struct;

/*package*/ class DateTimeValue extends Struct {

    public int year; /// Year
    public int month; /// Month
    public int day; /// Day
    public int hours; /// Hours
    public int minutes; /// Minutes
    public int seconds; /// Seconds

    public DateTimeValue() {
    }

    @Override
    public String toString() {
        // Appends the fields in declaration order; for 2020-05-01 13:07:09 the result is
        // [Year=2020; Month=5; Day=1; Hours=13; Minutes=7 Seconds=9].
        MutableText builder = new MutableText();
        builder.appendFormat("[Year={0};", new Object[]{TypeCast.boxInt(year)});
        builder.appendFormat(" Month={0};", new Object[]{TypeCast.boxInt(month)});
        builder.appendFormat(" Day={0};", new Object[]{TypeCast.boxInt(day)});
        builder.appendFormat(" Hours={0};", new Object[]{TypeCast.boxInt(hours)});
        builder.appendFormat(" Minutes={0}", new Object[]{TypeCast.boxInt(minutes)});
        builder.appendFormat(" Seconds={0}]", new Object[]{TypeCast.boxInt(seconds)});
        return builder.toString();
    }

    /**
     * The target must be non-null, or the first assignment throws NullPointerException; the source
     * instance is left unchanged.
     */
    public void copyTo(DateTimeValue value) {
        value.year = year;
        value.month = month;
        value.day = day;
        value.hours = hours;
        value.minutes = minutes;
        value.seconds = seconds;
    }

    public DateTimeValue copy() {
        DateTimeValue result = new DateTimeValue();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Returns true only when all six fields match exactly; obj is non-null here because equals
     * checks for null before calling it.
     */
    private boolean valuesEqual(DateTimeValue obj) {
        if (((obj.year == year) &&
                (obj.month == month) &&
                (obj.day == day) &&
                (obj.hours == hours) &&
                (obj.minutes == minutes) &&
                (obj.seconds == seconds))) {
            return true;
        }

        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // The checks run in order: null, then identity, then type, so only a DateTimeValue reaches
        // valuesEqual.
        if ((ObjectHelper.referenceEquals(null, obj))) {
            return false;
        }

        if ((ObjectHelper.referenceEquals(this, obj))) {
            return true;
        }

        if (!(obj instanceof DateTimeValue)) {
            return false;
        }

        return valuesEqual((DateTimeValue) (obj));
    }

    @Override
    public Object Clone() {
        return clone();
    }

    @Override
    public void CloneTo(Object target) {
        // Throws ClassCastException when the target is not a DateTimeValue.
        copyTo((DateTimeValue) target);
    }
}
