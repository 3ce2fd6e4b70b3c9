package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;

/**
 * 
 * The weekly recurrence pattern of recurring items in a <see cref="T:com.aspose.email.MapiCalendarInfo" /> file. Defines the properties of an iCal RRULE.
 * 
 * @see com.aspose.email.MapiCalendarRecurrencePattern
 * @see com.aspose.email.MapiCalendarInfo 
*/
public final class MapiCalendarWeeklyRecurrencePattern extends MapiCalendarRecurrencePattern
{
    /**
     * Create an instance of MapiCalendarWeeklyRecurrencePattern.
    */
    public MapiCalendarWeeklyRecurrencePattern()
    {
        setFrequency(8203);
    }

    private long period;

    /**
     * Gets an interval between occurrence in minutes.
     * <value>An interval between occurrence.</value>
    */
    @Override
    final int getPeriodMinutes()
    {
        return 10080 * (int) period;
    }

    /**
     * Gets how often the recurrence will occur: daily, weekly, monthly, etc.
     * <value>How often the recurrence will occur: weekly.</value>
    */
    @Override
    public final long getPeriod()
    {
        return period;
    }

    @Override
    public final void setPeriod(long value)
    {
        period = value;
    }

    private int daysOfWeek;

    /**
     * Gets or sets the applicable days of the week as a bit mask.
     * <value>Applicable day of the week.</value>
    */
    public final int getDayOfWeek()
    {
        return daysOfWeek;
    }

    public final void setDayOfWeek(int value)
    {
        daysOfWeek = value;
    }

    @Override
    final void readData(BinaryReader reader)
    {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {  }));
        daysOfWeek = reader.readByte() & 0xff;
        reader.readBytes(3);
    }

    @Override
    final ParameterList toRecurrenceRule()
    {
        ParameterList pf = new ParameterList(ParameterList.WEEKLY, (int) getOccurrenceCount());
        pf.setComment(RecurrenceRule.weekStartName(getWeekStartDay()));
        pf.setLength((int) period);

        if ((daysOfWeek & 0x1) > 0)
        {
            pf.getExtension().add(DayOfWeekFlag.PRIMARY);
        }
        if ((daysOfWeek & 0x2) > 0)
        {
            pf.getExtension().add(DayOfWeekFlag.SECONDARY);
        }
        if ((daysOfWeek & 0x4) > 0)
        {
            pf.getExtension().add(DayOfWeekFlag.TERTIARY);
        }
        if ((daysOfWeek & 0x8) > 0)
        {
            pf.getExtension().add(DayOfWeekFlag.QUATERNARY);
        }
        if ((daysOfWeek & 0x10) > 0)
        {
            pf.getExtension().add(DayOfWeekFlag.QUINARY);
        }
        if ((daysOfWeek & 0x20) > 0)
        {
            pf.getExtension().add(DayOfWeekFlag.SENARY);
        }
        if ((daysOfWeek & 0x40) > 0)
        {
            pf.getExtension().add(DayOfWeekFlag.SEPTENARY);
        }

        return pf;
    }
}
