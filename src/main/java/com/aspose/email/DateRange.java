package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 <summary>
 Manages date ranges.
 </summary>
 */
public final class DateRange
{
    private DateTime start = new DateTime();
    private DateTime end = new DateTime();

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
}
