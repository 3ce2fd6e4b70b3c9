package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Represents a daily recurrence pattern.
 * 
 */
public class DailyRecurrencePattern extends RecurrencePattern
{

    private int interval;

    /**
     *  Initializes a new instance of the DailyRecurrencePattern class.
     * 
     * @param startDate Start date of the recurrence.
     */
    public DailyRecurrencePattern(java.util.Date startDate)
    {
        this(com.aspose.email.system.DateTime.fromJava(startDate));
    }

    DailyRecurrencePattern(DateTime startDate)
    {
        super(startDate.Clone());
        interval = 1;
    }

    /**
     * Initializes a new instance of the DailyRecurrencePattern class. 
     * 
     * @param recurrenceCount Number of recurrences.
     */
    public DailyRecurrencePattern(int recurrenceCount)
    {
        super(recurrenceCount);
        interval = 1;
    }

    /**
     * Initializes a new instance of the DailyRecurrencePattern class. 
     * 
     * @param startDate Start date of the recurrence.
     * @param interval The interval between the recurrence.
     */
    public DailyRecurrencePattern(java.util.Date startDate, int interval)
    {
        this(com.aspose.email.system.DateTime.fromJava(startDate), interval);
    }

    DailyRecurrencePattern(DateTime startDate, int interval)
    {
        super(startDate.Clone(), interval);
        this.interval = 1;
        if (interval < 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {  }));
        }
    }

    /**
     * Initializes a new instance of the DailyRecurrencePattern class. 
     * 
     * @param recurrenceCount Number of recurrences.
     * @param interval The interval between the recurrence.
     */
    public DailyRecurrencePattern(int recurrenceCount, int interval)
    {
        super(recurrenceCount, interval);
        this.interval = 1;
        if (interval < 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {  }));
        }
    }
    
    DailyRecurrencePattern()
    {
        super();
        this.interval = 1;
    }
}
