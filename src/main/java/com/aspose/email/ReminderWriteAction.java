/*
 * Writes one reminder as two JSON fields through CalendarJsonWriter when invoked with the nesting
 * level: the method as the ReminderMethods name of reminderMethod, then reminderValue as an
 * integer.
 */
package com.aspose.email;

import com.aspose.email.system.Action;
import com.aspose.email.system.EnumExtensions;

class ReminderWriteAction extends Action {
    final com.aspose.email.internal.encoding.MutableText writer;
    final int reminderMethod;
    final int reminderValue;
    final CalendarJsonWriter calendarWriter;


    ReminderWriteAction(CalendarJsonWriter calendarWriter, com.aspose.email.internal.encoding.MutableText writer, int reminderMethod, int reminderValue) {
        super();
        this.calendarWriter = calendarWriter;
        this.writer = writer;
        this.reminderMethod = reminderMethod;
        this.reminderValue = reminderValue;

    }

    public void writeReminder(Integer level) {
        // EnumExtensions turns the int reminderMethod into its ReminderMethods name before it is
        // written as a string field.
        calendarWriter.writeStringFieldValue(writer, level.intValue(), false, StringDecoder.decode(new byte[]{}), EnumExtensions.toString(ReminderMethods.class, reminderMethod));
        calendarWriter.writeIntField(writer, level.intValue(), StringDecoder.decode(new byte[]{}), reminderValue);
    }

    @Override
    public void invoke(Object level) {
        // The level must be a non-null Integer, or the cast and unboxing throw.
        writeReminder((Integer) level);
    }
}
