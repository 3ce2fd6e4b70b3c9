/*
 * Writes an ExtendedCalendar's fields as JSON through CalendarJsonWriter when invoked as an Action
 * with the nesting level. The kind field comes first. String fields are written only when
 * non-empty, and the hidden, selected and primary flags only when true. Default reminders are
 * written through writeKeyValues only when the array is non-null and has entries.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Action;

class ExtendedCalendarWriteAction extends Action {
    final com.aspose.email.internal.encoding.MutableText writer;
    final ExtendedCalendar calendar;
    final CalendarJsonWriter calendarWriter;


    ExtendedCalendarWriteAction(CalendarJsonWriter calendarWriter, com.aspose.email.internal.encoding.MutableText writer, ExtendedCalendar values) {
        super();
        this.calendarWriter = calendarWriter;
        this.writer = writer;
        this.calendar = values;
    }

    public void writeCalendarFields(Integer level) {
        calendarWriter.writeStringFieldValue(writer, level.intValue(), false, StringDecoder.decode(new byte[]{}), ExtendedCalendar.EXTENDED_CALENDAR_KIND);
        if (!StringFormatter.isNullOrEmpty(calendar.getId()))
            calendarWriter.writeStringField(writer, level.intValue(), "", calendar.getId());
        if (!StringFormatter.isNullOrEmpty(calendar.getSummaryOverride()))
            calendarWriter.writeStringField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getSummaryOverride());
        if (!StringFormatter.isNullOrEmpty(calendar.getColorId()))
            calendarWriter.writeStringField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getColorId());
        if (!StringFormatter.isNullOrEmpty(calendar.getBackgroundColor()))
            calendarWriter.writeStringField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getBackgroundColor());
        if (!StringFormatter.isNullOrEmpty(calendar.getForegroundColor()))
            calendarWriter.writeStringField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getForegroundColor());
        // A false flag produces no field at all, so the output never holds hidden, selected or
        // primary set to false.
        if (calendar.getHidden())
            calendarWriter.writeBooleanField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getHidden());
        if (calendar.getSelected())
            calendarWriter.writeBooleanField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getSelected());
        // The null check comes first, so length is read only from a real array; an empty array
        // writes nothing.
        if (calendar.getDefaultReminders() != null && calendar.getDefaultReminders().length > 0)
            calendarWriter.writeKeyValues(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getDefaultReminders());
        if (calendar.getPrimary())
            calendarWriter.writeBooleanField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), calendar.getPrimary());
    }

    @Override
    public void invoke(Object level) {
        // The level must be a non-null Integer, or the cast and unboxing throw.
        writeCalendarFields((Integer) level);
    }
}
