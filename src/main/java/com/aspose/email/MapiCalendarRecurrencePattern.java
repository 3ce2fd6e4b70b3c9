package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Date;

/**
 * 
 * Recurrence pattern of recurring items in a <see cref="T:com.aspose.email.MapiCalendarInfo" /> object.
 *           Define the properties of an iCal RRULE. 
 * 
 * @see com.aspose.email.MapiCalendarInfo
*/
public abstract class MapiCalendarRecurrencePattern
{
    private DateTime startDate = new DateTime();

    /**
     * Gets an interval between occurrence in minutes.
    */
    abstract int getPeriodMinutes();

    /**
     * Date of the first occurrence, or a date prior to the first occurrence. 
    */
    public final Date getStartDate()
    {
        return DateTime.toJava(this.getStartDateTime());
    }

    /**
     * Date of the first occurrence, or a date prior to the first occurrence. 
    */
    DateTime getStartDateTime()
    {
        return startDate;
    }

    public final void setStartDate(Date value)
    {
        this.setStartDateTime(DateTime.fromJava(value));
    }

    /**
     * Date of the first occurrence, or a date prior to the first occurrence. 
    */
    void setStartDateTime(DateTime value)
    {
        value.CloneTo(startDate);
    }

    private DateTime endDate = new DateTime();
    /**
     * The date on which to stop applying an infinite repeat rule. 
    */
    public final Date getEndDate()
    {
        return DateTime.toJava(this.getEndDateTime());
    }

    /**
     * The date on which to stop applying an infinite repeat rule. 
    */
    DateTime getEndDateTime()
    {
        return endDate;
    }

    public final void setEndDate(Date value)
    {
        this.setEndDateTime(DateTime.fromJava(value));
    }

    /**
     * The date on which to stop applying an infinite repeat rule. 
    */
    void setEndDateTime(DateTime value)
    {
        value.CloneTo(endDate);
    }

    /**
     * How often the recurrence will occur: daily, weekly, monthly, etc. 
    */
    public abstract long getPeriod();

    public abstract void setPeriod(long value);

    /**
     * Gets the frequency of the recurrence.
     * Gets the frequency of the recurrence: daily, weekly, monthly, etc. 
    */
    private int frequency;
    public int getFrequency()
    {
        return frequency;
    }

    /**
     * Sets the recurrence type.
     * Sets the type of recurrence: daily, weekly, monthly, etc. 
    */
    protected final void setFrequency(int value)
    {
        frequency = value;
    }

    /**
     * Day that begins the week that is being recurred.
     * Day of the week on which a week-based recurrence pattern starts. 
    */
    private int weekStartDay;
    public final int getWeekStartDay()
    {
        return weekStartDay;
    }

    public final void setWeekStartDay(int value)
    {
        weekStartDay = value;
    }

    /**
     * Get or sets the number of occurrences
     * Number of occurrences in this recurring pattern. 
    */
    private long occurrenceCount;
    public final long getOccurrenceCount()
    {
        return occurrenceCount;
    }

    public final void setOccurrenceCount(long value)
    {
        occurrenceCount = value;
    }

    /**
     * Gets or sets one of the <see cref="T:com.aspose.email.MapiCalendarRecurrencePatternType" /> values. 
    */
    private int patternType;
    public final int getPatternType()
    {
        return patternType;
    }

    public final void setPatternType(int value)
    {
        patternType = value;
    }

    /**
     * Gets or sets the calendar type. 
    */
    private int calendarType;
    public final int getCalendarType()
    {
        return calendarType;
    }

    public final void setCalendarType(int value)
    {
        calendarType = value;
    }

    /**
     * Gets or sets the end type of the pattern. 
     * Determines which field (EndDate or Occurrences) should be used to determine the number of occurrences. 
    */
    private int endType;
    public final int getEndType()
    {
        return endType;
    }

    public final void setEndType(int value)
    {
        endType = value;
    }

    /**
     * True if intervals between occurrences slide forward or backward during DST changes. 
    */
    private boolean slidingFlag;
    public final boolean getSlidingFlag()
    {
        return slidingFlag;
    }

    public final void setSlidingFlag(boolean value)
    {
        slidingFlag = value;
    }

    /**
     * Gets a list of allowed exceptions in the repeat pattern. These may modify or delete occurrences. 
    */
    private final IGenericList exceptions = new List();
    public final IGenericList getExceptions()
    {
        return exceptions;
    }

    /**
     * Gets a list of dates of deleted exceptions in the repeat pattern.
    */
    private final IGenericList deletedInstanceDates = new List();
    public IGenericList getDeletedInstanceDates()
    {
        return new DateTimeListWrapper(deletedInstanceDates);
    }

    IGenericList getDeletedInstanceDatesList()
    {
        return deletedInstanceDates;
    }

    /**
     * Gets a list of dates of exceptions that modify the repeat pattern.
    */
    private final IGenericList modifiedInstanceDates = new List();
    public IGenericList getModifiedInstanceDates()
    {
        return new DateTimeListWrapper(modifiedInstanceDates);
    }

    IGenericList getModifiedInstanceDatesList()
    {
        return modifiedInstanceDates;
    }

    abstract void readData(BinaryReader reader);

    abstract ParameterList toRecurrenceRule();

    // The members below are the forms other parts of the library call existing members in.

    final DateTime getStartDateInternal()
    {
        return getStartDateTime();
    }

    final DateTime getEndDateInternal()
    {
        return getEndDateTime();
    }
}
