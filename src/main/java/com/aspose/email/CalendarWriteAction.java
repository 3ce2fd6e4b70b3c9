/*
 * Writes a Calendar's properties as JSON fields through CalendarJsonWriter when invoked as an
 * Action with the nesting level as its argument. The kind field is always written first; id,
 * summary, description, location and time zone follow, each only when it is neither null nor
 * empty.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Action;

class CalendarWriteAction extends Action {
    final com.aspose.email.internal.encoding.MutableText writer;
    final Calendar calendar;
    final CalendarJsonWriter calendarWriter;


    CalendarWriteAction(CalendarJsonWriter calendarWriter, com.aspose.email.internal.encoding.MutableText writer, Calendar values) {
        super();
        this.calendarWriter = calendarWriter;
        this.writer = writer;
        this.calendar = values;
    }

    public void writeCalendarProperties(Integer level) {
        // The boolean passed here is false, just as KeyValueWriteAction passes false only for its
        // first entry.
        calendarWriter.writeStringFieldValue(writer, level.intValue(), false, StringDecoder.decode(new byte[]{}), Calendar.CALENDAR_KIND);
        if (!StringFormatter.isNullOrEmpty(calendar.getId()))
            calendarWriter.writeStringField(writer, level.intValue(), "", calendar.getId());
        if (!StringFormatter.isNullOrEmpty(calendar.getSummary()))
            calendarWriter.writeStringField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getSummary());
        if (!StringFormatter.isNullOrEmpty(calendar.getDescription()))
            calendarWriter.writeStringField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getDescription());

        if (!StringFormatter.isNullOrEmpty(calendar.getLocation()))
            calendarWriter.writeStringField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getLocation());
        if (!StringFormatter.isNullOrEmpty(calendar.getTimeZone()))
            calendarWriter.writeStringField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getTimeZone());
    }

    @Override
    public void invoke(Object level) {
        writeCalendarProperties((Integer) level);
    }
}
