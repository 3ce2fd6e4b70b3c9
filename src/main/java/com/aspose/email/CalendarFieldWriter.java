/*
 * Writes a calendar's fields as entries inside an enclosing object block. CalendarSerializer
 * builds it with the shared text buffer and the calendar, and hands it to the block writer as the
 * callback. The block writer calls invoke with the nesting level, and invoke forwards that level
 * to writeCalendarProperties. Every entry is written through the owning serializer's field methods
 * into the same buffer.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;

class CalendarFieldWriter extends Action 
{
    final MutableText writer;
    final Calendar calendar;
    final CalendarSerializer owner;
    CalendarFieldWriter( CalendarSerializer owner, MutableText writer, Calendar calendar ) 
    {
        super();
        this.owner = owner;
        this.writer = writer;
        this.calendar = calendar;
    }

    public void writeCalendarProperties(Integer level)
    {
        // The kind entry is written first and always. Each later field is written only when it is
        // non-null and non-empty, so a calendar with no values produces this entry alone.
        owner.writeStringFieldValue(writer, level, false, StringDecoder.decode(new byte[]{}), Calendar.CALENDAR_KIND);
        if (!StringFormatter.isNullOrEmpty(calendar.getId()))
        {
            owner.writeStringField(writer, level, "", calendar.getId());
        }
        if (!StringFormatter.isNullOrEmpty(calendar.getSummary()))
        {
            owner.writeStringField(writer, level, StringDecoder.decode(new byte[]{}), calendar.getSummary());
        }
        if (!StringFormatter.isNullOrEmpty(calendar.getDescription()))
        {
            owner.writeStringField(writer, level, StringDecoder.decode(new byte[]{}), calendar.getDescription());
        }
        if (!StringFormatter.isNullOrEmpty(calendar.getLocation()))
        {
            owner.writeStringField(writer, level, StringDecoder.decode(new byte[]{}), calendar.getLocation());
        }
        if (!StringFormatter.isNullOrEmpty(calendar.getTimeZone()))
        {
            owner.writeStringField(writer, level, StringDecoder.decode(new byte[]{}), calendar.getTimeZone());
        }
    }

    @Override
     public void invoke(Object arg)
    {
        // The argument must be an Integer; any other type fails at this cast with
        // ClassCastException.
        writeCalendarProperties((Integer)arg);
    }

};
