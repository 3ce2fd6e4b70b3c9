/*
 * Holds one time-zone rule entry: flags, a year, three bias values in minutes and two transition
 * rules. It reads and writes two binary layouts, a 66-byte entry through readFrom and toBytes and
 * a 48-byte compact form through fromBytes and toCompactBytes. It also builds a calendar time-zone
 * component with toCalendarProperty, and isInDaylightTime decides which bias MapiCalendarTimeZone
 * applies. Both transition rules must be set before any method other than the two readers is
 * called.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * 
 * Time zone from MapiCalendarTimeZone
 * 
 * @see com.aspose.email.MapiCalendarTimeZone
*/
public final class MapiCalendarTimeZoneInfo
{
    /**
     * Filled only by readFrom and written only by toBytes; the compact form leaves it out, so
     * fromBytes leaves it at 0.
     */
    private int timeZoneFlags;
    public final int getTimeZoneFlags()
    {
        return timeZoneFlags;
    }

    public final void setTimeZoneFlags(int value)
    {
        timeZoneFlags = value;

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
     * Minutes; standardBias or daylightBias is added to it to get the offset for each period, as
     * toUtc, fromUtc and toCalendarProperty all do.
     */
    private int bias;
    public final int getBias()
    {
        return bias;
    }

    public final void setBias(int value)
    {
        bias = value;

    }

    private int standardBias;
    public final int getStandardBias()
    {
        return standardBias;
    }

    public final void setStandardBias(int value)
    {
        standardBias = value;

    }

    private int daylightBias;
    public final int getDaylightBias()
    {
        return daylightBias;
    }

    public final void setDaylightBias(int value)
    {
        daylightBias = value;

    }

    /**
     * Dereferenced without a null check by toCalendarProperty, isInDaylightTime, toBytes and
     * toCompactBytes.
     */
    private MapiCalendarTimeZoneRule standardDate;
    public final MapiCalendarTimeZoneRule getStandardDate()
    {
        return standardDate;
    }

    public final void setStandardDate(MapiCalendarTimeZoneRule value)
    {
        standardDate = value;

    }

    private MapiCalendarTimeZoneRule daylightDate;
    public final MapiCalendarTimeZoneRule getDaylightDate()
    {
        return daylightDate;
    }

    public final void setDaylightDate(MapiCalendarTimeZoneRule value)
    {
        daylightDate = value;

    }

    static MapiCalendarTimeZoneInfo fromBytes(byte[] data)
    {
        if (data == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }

        // The compact layout is 12 bias bytes plus two groups of a 2-byte year and a 16-byte rule,
        // 48 bytes in all; longer input is accepted and the rest is ignored.
        if (data.length < 48)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  }));
        }

        MapiCalendarTimeZoneInfo result = new MapiCalendarTimeZoneInfo();
        BinaryReader reader = new BinaryReader(new MemoryStream(data));
        try
        {
            result.bias = reader.readInt32();
            result.standardBias = reader.readInt32();
            result.daylightBias = reader.readInt32();
            // This year slot is read and dropped, so the rule keeps the year stored inside its own
            // 16 bytes.
            reader.readUInt16(); // standard year
            result.standardDate = MapiCalendarTimeZoneRule.readFrom(reader);
            reader.readUInt16(); // daylight year
            result.daylightDate = MapiCalendarTimeZoneRule.readFrom(reader);
        }
        finally
        {
            reader.dispose();
        }

        return result;
    }

    static MapiCalendarTimeZoneInfo readFrom(BinaryReader reader)
    {
        if (reader == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }

        // An entry is 4 header bytes, 2 flag bytes, 2 year bytes, 14 reserved bytes, 12 bias bytes
        // and two 16-byte rules, 66 in all, checked before anything is read.
        if ((reader.getBaseStream().getLength() - reader.getBaseStream().getPosition()) < 66L)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  }));
        }

        MapiCalendarTimeZoneInfo result = new MapiCalendarTimeZoneInfo();
        // The header is skipped, not checked, so its contents are never validated.
        reader.readBytes(4); // header
        result.timeZoneFlags = reader.readUInt16() & 0xffff;
        // Unlike the flags, the year is stored as readUInt16 returns it, without masking.
        result.year = reader.readUInt16();
        reader.readBytes(14); // reserved bytes
        result.bias = reader.readInt32();
        result.standardBias = reader.readInt32();
        result.daylightBias = reader.readInt32();
        result.standardDate = MapiCalendarTimeZoneRule.readFrom(reader);
        result.daylightDate = MapiCalendarTimeZoneRule.readFrom(reader);

        return result;
    }

    /**
     * Each group holds a start date, a fixed tail node, the other period's offset in a LabelNode,
     * this period's offset in a ValueNode, and the rule's recurrence.
     */
    final MailboxHeader toCalendarProperty()
    {
        FieldCollection items;

        // standard date time rule
        HeaderList group;
        group = new HeaderList();
        group.add(new RecipientValue(standardDate.toDateTime().toString(StringDecoder.decode(new byte[] {  }))));
        group.add(new TailNode(StringDecoder.decode(new byte[] {  })));
        // Minutes times -60000 gives milliseconds with the sign flipped; e.g. bias 300 with
        // daylightBias -60 gives -60000 × 240 = -14,400,000 ms, that is -4 hours.
        group.add(new LabelNode(new UtcOffset(-60000 * (this.bias + this.daylightBias))));
        group.add(new ValueNode(new UtcOffset(-60000 * (bias + standardBias))));
        group.add(standardDate.toRecurrenceRule());
        GroupNode standard = new GroupNode(group);

        // daylight date time rule
        group = new HeaderList();
        group.add(new RecipientValue(daylightDate.toDateTime().toString(StringDecoder.decode(new byte[] {  }))));
        group.add(new TailNode(StringDecoder.decode(new byte[] {  })));
        group.add(new LabelNode(new UtcOffset(-60000 * (bias + standardBias))));
        group.add(new ValueNode(new UtcOffset(-60000 * (bias + daylightBias))));
        group.add(daylightDate.toRecurrenceRule());
        AltGroupNode daylight = new AltGroupNode(group);

        // creating time zone information container
        items = new FieldCollection();
        // The daylight group is added before the standard group.
        items.add(daylight);
        items.add(standard);

        return new MailboxHeader(items);
    }

    final boolean isInDaylightTime(DateTime utcTime)
    {
        // retrieve standard and daylight times
        DateTime startStandard = getStandardDate().toDateTimeForYear(utcTime.getYear()).Clone();
        // Both transitions are computed for the year of the given time, so a period spanning New
        // Year is handled by the before-both / after-both case.
        DateTime startDaylight = getDaylightDate().toDateTimeForYear(utcTime.getYear()).Clone();

        // negative daylight occurs
        boolean isNegative = DateTime.op_GreaterThanOrEqual(startStandard, startDaylight);
        boolean isAfterDaylight = DateTime.op_GreaterThan(utcTime, startDaylight);
        boolean isAfterStandard = DateTime.op_GreaterThan(utcTime, startStandard);

        // evaluate if time is in standrd or daylight time
        if ((isAfterDaylight && isAfterStandard) || (!isAfterDaylight && !isAfterStandard))
        {
            // Example with daylight starting in March and standard in November: isNegative is
            // true, July lies between them and gives true, December lies after both and gives
            // false. If both transitions are equal, a time is never between them, so the result is
            // always false.
            return false == isNegative ? true : false;
        }
        else
        {
            return isNegative;
        }
    }

    final byte[] toBytes()
    {
        MemoryStream ms = new MemoryStream();
        try
        {
            BinaryWriter writer = new BinaryWriter(ms);
            writer.writeByte((byte) 2);
            writer.writeByte((byte) 1);
            // 62 is the entry length after the 4-byte header, so the output is the 66 bytes
            // readFrom needs.
            writer.writeInt16(62);
            writer.writeInt16(getTimeZoneFlags());
            writer.writeInt16(getYear());
            writer.writeBytes(new byte[14]);
            writer.writeInt32(getBias());
            writer.writeInt32(getStandardBias());
            writer.writeInt32(getDaylightBias());
            writer.writeBytes(getStandardDate().toBytes());
            writer.writeBytes(getDaylightDate().toBytes());

            writer.flush();
            return ms.toArray();
        }
        finally
        {
            ms.dispose();
        }
    }

    final byte[] toCompactBytes()
    {
        byte[] data = new byte[48];
        MemoryStream ms = new MemoryStream(data);
        try
        {
            BinaryWriter writer = new BinaryWriter(ms);
            try
            {
                writer.writeInt32(getBias());
                writer.writeInt32(getStandardBias());
                writer.writeInt32(getDaylightBias());
                // Unlike toBytes, the compact form writes each rule's year before its 16 bytes,
                // filling the slots fromBytes skips.
                writer.writeInt16(getStandardDate().getYear());
                writer.writeBytes(getStandardDate().toBytes());
                writer.writeInt16(getDaylightDate().getYear());
                writer.writeBytes(getDaylightDate().toBytes());
            }
            finally
            {
                writer.dispose();
            }
        }
        finally
        {
            ms.dispose();
        }

        return data;
    }
}
