package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Date;

/** 
 <p>Represents base class for bounded events (which has starting and end dates). It mark simple fact that event
must end some day.</p>
*/
public abstract class CalendarRecurrencePattern
{
    DateTime endDateTime = new DateTime();
    /** 
     The desired interval in which this CalendarRecurrencePattern will occur.
    */
    int interval;
    /** 
     The number of times that this CalendarRecurrencePattern will occur.
    */
    int occurs;
    /** 
     The day on which the week starts.
    */
    int weekStart;
    /** 
     Initializes a new instance of the CalendarRecurrencePattern class.
    */
    protected CalendarRecurrencePattern()
    {
        this.occurs = 0;
        com.aspose.email.system.DateTime.MinValue.CloneTo(endDateTime);
        this.interval = -1;
        this.weekStart = 1;
    }

    /** 
     Initializes a new instance of the CalendarRecurrencePattern class at the specified end Date and Time.
     
     @param _endDateTime The end Date and Time for the event.
    */
    CalendarRecurrencePattern(DateTime _endDateTime)
    {
        this();
        _endDateTime.CloneTo(endDateTime);
    }

    /** 
     Initializes a new instance of the CalendarRecurrencePattern class at the specified end Date.
     
     @param _endDate The end Date for the event.
    */
    protected CalendarRecurrencePattern(java.util.Date _endDate)
    {
        this(DateTime.fromJava(_endDate));
    }

    /** 
     Initializes a new instance of the CalendarRecurrencePattern class for the specified
     number of times to occur.
     
     @param _occurs The number of times that the event occurs.
    */
    protected CalendarRecurrencePattern(int _occurs)
    {
        this();
        this.occurs = _occurs;
    }

    /** 
     Initializes a new instance of the CalendarRecurrencePattern class at the specified end Date
     and Time with the specified interval between occurrences.
     
     @param _endDateTime The end Date and Time for the event.
     @param _interval The interval between occurrences.
    */
    CalendarRecurrencePattern(DateTime _endDateTime, int _interval)
    {
        this(_endDateTime.Clone());
        this.interval = _interval;
    }

    /** 
     Initializes a new instance of the CalendarRecurrencePattern class at the specified end Date
     and with the specified interval between occurrences.
     
     @param _endDate The end Date for the event.
     @param _interval The interval between occurrences.
    */
    protected CalendarRecurrencePattern(java.util.Date _endDate, int _interval)
    {
        this(DateTime.fromJava(_endDate), _interval);
    }

    /** 
     Initializes a new instance of the CalendarRecurrencePattern class using the specified number
     of times to occur and with the specified interval between occurrences.
     
     @param _occurs The number of times that the event occurs.
     @param _interval The interval between occurrences.
    */
    protected CalendarRecurrencePattern(int _occurs, int _interval)
    {
        this(_occurs);
        this.interval = _interval;
    }

    /** 
     Gets or sets interval between events occurrences.
     
    */
    public int getInterval()
    {
        return interval;
    }

    public void setInterval(int value)
    {
        interval = value;
    }

    /** 
     Gets or sets number of times the event occurs.
     
    */
    public int getOccurs()
    {
        return occurs;
    }

    public void setOccurs(int value)
    {
        occurs = value;
    }

    DateTime getEndDateTime()
    {
        return endDateTime;
    }

    /** 
     Gets or sets <see cref="com.aspose.email.CalendarRecurrencePattern.getEndDateTime()"/> as <see cref="java.util.Date"/>.
    */
    public java.util.Date getEndDate()
    {
        return DateTime.toJava(getEndDateTime());
    }

    void setEndDateTime(DateTime value)
    {
        value.CloneTo(endDateTime);
    }

    public void setEndDate(java.util.Date value)
    {
        setEndDateTime(DateTime.fromJava(value));
    }

    /** 
     Gets and sets start day of the week
     
     @return Start day of the week.
    */
    public int getWeekStart()
    {
        return weekStart;
    }

    public void setWeekStart(int value)
    {
        weekStart = value;
    }

}
