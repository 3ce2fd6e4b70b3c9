/*
 * Describes one time-zone transition as a month, a day of the week, a week position and a time of
 * day, stored as eight 16-bit values. toDateTimeForYear turns it into a concrete date for a given
 * year, and toDateTime and getDate use it with the rule's own year. readFrom and toBytes use the
 * same 16-byte layout, and toRecurrenceRule formats the rule for the calendar component built in
 * MapiCalendarTimeZoneInfo.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Date;

/**
 * 
 * A time zone rule for items in MapiCalendarTimeZoneInfo objects.
 * 
 * @see MapiCalendarTimeZoneInfo
*/
public final class MapiCalendarTimeZoneRule
{
    /**
     * A new rule has every field 0, which toDateTimeForYear maps to the first matching weekday of
     * January of year 1601.
     */
    public MapiCalendarTimeZoneRule()
    {
        position = 0x0;
        dayOfWeek = 0x0;
    }

    private int year;
    public final int getYear()
    {
        return year;
    }

    public final void setYear(int value)
    {
        year = value;

    }

    /**
     * A month of 0 is treated as January by toDateTimeForYear.
     */
    private int month = 0;
    public final int getMonth()
    {
        return month;
    }

    public final void setMonth(int value)
    {
        month = value;

    }

    /**
     * Compared directly with the number DateTime.getDayOfWeek returns for the first of the month.
     */
    private int dayOfWeek;
    public final int getDayOfWeek()
    {
        return dayOfWeek;
    }

    public final void setDayOfWeek(int value)
    {
        dayOfWeek = value;

    }

    /**
     * A 1-based week index within the month; positions that run past the month's end are pulled
     * back a week at a time.
     */
    private int position;
    public final int getPosition()
    {
        return position;
    }

    public final void setPosition(int value)
    {
        position = value;

    }

    private int hour = 0;
    public final int getHour()
    {
        return hour;
    }

    public final void setHour(int value)
    {
        hour = value;

    }

    private int minute = 0;
    public final int getMinute()
    {
        return minute;
    }

    public final void setMinute(int value)
    {
        minute = value;

    }

    private int seconds = 0;
    public final int getSeconds()
    {
        return seconds;
    }

    public final void setSeconds(int value)
    {
        seconds = value;

    }

    private int milliseconds = 0;
    public final int getMilliseconds()
    {
        return milliseconds;
    }

    public final void setMilliseconds(int value)
    {
        milliseconds = value;

    }

    /**
     * Date of time zone rule.
     */
    public final Date getDate()
    {
        return DateTime.toJava(this.toDateTime());
    }

    /**
     * The year is masked to 0–65535, and toDateTimeForYear raises years below 1601 to 1601.
     */
    final DateTime toDateTime()
    {
        return toDateTimeForYear(year & 0xffff);
    }

    static MapiCalendarTimeZoneRule readFrom(BinaryReader reader)
    {
        if (reader == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }

        // A rule takes exactly 16 bytes, eight 16-bit values, checked before reading.
        if ((reader.getBaseStream().getLength() - reader.getBaseStream().getPosition()) < 16L)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  }));
        }

        MapiCalendarTimeZoneRule result = new MapiCalendarTimeZoneRule();
        result.year = reader.readUInt16();
        result.month = reader.readUInt16();
        // Only dayOfWeek and position are masked to 0–65535; the other fields are stored as
        // readUInt16 returns them.
        result.dayOfWeek = reader.readUInt16() & 0xffff;
        result.position = reader.readUInt16() & 0xffff;
        result.hour = reader.readUInt16();
        result.minute = reader.readUInt16();
        result.seconds = reader.readUInt16();
        result.milliseconds = reader.readUInt16();

        return result;
    }

    final byte[] toBytes()
    {
        MemoryStream ms = new MemoryStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(ms);
            // Writes the same eight values in the same order as readFrom, so a read followed by a
            // write keeps the layout.
            writer.writeInt16(getYear());
            writer.writeInt16(getMonth());
            writer.writeInt16(getDayOfWeek());
            writer.writeInt16(getPosition());
            writer.writeInt16(getHour());
            writer.writeInt16(getMinute());
            writer.writeInt16(getSeconds());
            writer.writeInt16(getMilliseconds());
            writer.flush();
            return ms.toArray();
        }
        finally
        {
            ms.dispose();
        }
    }

    final RecurrenceRuleProperty toRecurrenceRule()
    {
        String timeDefinition;

        // Values 1 to 6 pick their own text, and 0 or anything larger takes the default.
        switch (dayOfWeek)
        {
            case 1:
                timeDefinition = "";
                break;
            case 2:
                timeDefinition = "";
                break;
            case 3:
                timeDefinition = "";
                break;
            case 4:
                timeDefinition = "";
                break;
            case 5:
                timeDefinition = "";
                break;
            case 6:
                timeDefinition = "";
                break;
            default:
                timeDefinition = "";
                break;
        }

        // The definition is formatted from the position, the chosen day text and the month.
        String definition = StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { Integer.valueOf(position), timeDefinition, Integer.valueOf(month) });
        return new RecurrenceRuleProperty(new ParameterList(definition));
    }

    final DateTime toDateTimeForYear(int year)
    {
        // Starts at the first day of the month at the rule's time of day, so the shifts below move
        // only the day.
        DateTime time = new DateTime((year < 1601) ? 1601 : year, ((month & 0xffff) == 0) ? 1 : month & 0xffff, 1, this.hour, this.minute, this.seconds, this.milliseconds);

        int offsetWeek = 7 * (position - 1);
        // Days from the first of the month to the first matching weekday, wrapped into 0 to 6.
        int offsetDay = dayOfWeek - time.getDayOfWeek();
        if (offsetDay < 0)
        {
            offsetDay += 7;
        }

        offsetDay += offsetWeek;
        // step back one week when the offset runs past the end of the month
        int monthDays = DateTime.daysInMonth(time.getYear(), time.getMonth());
        // With a 31-day month and a first match at offset 3, position 5 gives 31, and
        // ceiling((31+1-31)/31) = 1 takes it back to 24; position 4 gives 24 and stays; position 0
        // gives -4, and ceiling(-34/31) = -1 moves it forward to 3.
        offsetDay = offsetDay - (int) MathUtil.ceiling(((float) offsetDay + 1.0f - monthDays) / monthDays) * 7;
        return time.addDays(offsetDay);
    }
}
