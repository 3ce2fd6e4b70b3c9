/*
 * A value type holding a start and an end DateTime. Constructors, setters and copy operations
 * write into the fields with CloneTo, and the public Date accessors convert through
 * DateTime.fromJava and toJava. Equality and hashing cover both fields, so two ranges match only
 * when both start and end match.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Struct;

/**
 <summary>
 Manages date ranges.
 </summary>
 */
public final class DateRange extends Struct
{
    DateTime start = new DateTime();
    DateTime end = new DateTime();
    /**
     * Read once at class load from TimeZoneRules' assertion status; when that is on, equals(null)
     * throws AssertionError instead of returning false.
     */
    private static final boolean assertionsDisabled = !TimeZoneRules.class.desiredAssertionStatus();

    public DateRange(java.util.Date start, java.util.Date end)
    {
        this(DateTime.fromJava(start), DateTime.fromJava(end));
    }

    /**
     Initializes range with specified start and end date/time.
     @param start Start date/time.
     @param end End date/time.
     */
    DateRange(DateTime start, DateTime end)
    {
        // Writes into the field instances created at declaration rather than replacing the
        // references.
        start.CloneTo(this.start);
        end.CloneTo(this.end);
    }

    /**
     Initializes empty range.
     */
    public DateRange()
    {
    }

    /**
     Start date/time.
     */
    public final java.util.Date getStartTime()
    {
        return DateTime.toJava(getStart());
    }

    /**
     * Returns the stored field itself; the setters write into it with CloneTo.
     */
    final DateTime getStart()
    {
        return start;
    }

    public final void setStartTime(java.util.Date value)
    {
        setStart(DateTime.fromJava(value));
    }

    final void setStart(DateTime value)
    {
        value.CloneTo(start);
    }

    /**
     End date/time.
     */
    public final java.util.Date getEndTime()
    {
        return DateTime.toJava(getEnd());
    }

    final DateTime getEnd()
    {
        return end;
    }

    public final void setEndTime(java.util.Date value)
    {
        setEnd(DateTime.fromJava(value));
    }

    final void setEnd(DateTime value)
    {
        value.CloneTo(end);
    }
    public void copyTo(DateRange target) {
        this.start.CloneTo(target.start);
        this.end.CloneTo(target.end);
    }

    public DateRange copy() {
        DateRange result = new DateRange();
        copyTo(result);
        return result;
    }

    /**
     * Both clone and Clone return copy(), a new range filled by copyTo.
     */
    public Object clone() {
        return copy();
    }

    public int hashCode() {
        int hashCode = 1;
        // End is folded in before start: with end hash e and start hash s, the result is 31*(31 +
        // e) + s, which is 961 + 31e + s.
        hashCode = 31 * hashCode + (this.end == null ? 0 : this.end.hashCode());
        hashCode = 31 * hashCode + (this.start == null ? 0 : this.start.hashCode());
        return hashCode;
    }

    private boolean matches(DateRange other) {
        if (ObjectHelper.equalsObjects(other.start, this.start)) {
            if (ObjectHelper.equalsObjects(other.end, this.end)) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (!assertionsDisabled && obj == null) {
            throw new AssertionError();
        }
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        return matches((DateRange) obj);
    }

    public Object Clone() {
        return copy();
    }

    public void CloneTo(Object target) {
        copyTo((DateRange) target);
    }
}
