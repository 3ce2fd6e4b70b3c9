/*
 * Writes calendars and their parts as JSON into a MutableText. Each write method hands
 * writeNestedObjectBlock an opening text, a closing bracket and an action object that writes the
 * contents. Nesting depth is passed through level, and a leading comma is requested through
 * preComma. The format methods start a fresh writer at level 0, with no name and no leading comma,
 * and return its text.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.KeyValuePair;

class CalendarJsonWriter extends JsonWriter {
    public final void writeKeyValues(com.aspose.email.internal.encoding.MutableText writer, int level, String name, KeyValuePair[] values) {
        // Always asks for a leading comma, so this form fits values that follow an earlier member.
        writeKeyValueBlock(writer, level, true, name, values);
    }

    public final void writeKeyValueBlock(com.aspose.email.internal.encoding.MutableText writer, int level, boolean preComma, String name, KeyValuePair[] values) {
        // Key-value pairs form an array block. With no name it opens with a bare '['; otherwise
        // the name is formatted into the opening text by the decoded pattern. The block always
        // closes with ']'.
        writeNestedObjectBlock(writer, level, preComma,
                StringFormatter.isNullOrEmpty(name)
                        ? "["
                        : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name}), "]",
                new KeyValueWriteAction(this, values, writer));
    }

    public final void writeRange(com.aspose.email.internal.encoding.MutableText writer, int level, boolean preComma, String name, int key, int value) {
        // The key and value go to ReminderWriteAction inside a '{' … '}' block, which is named or
        // bare by the same rule as the array block.
        writeNestedObjectBlock(writer, level, preComma,
                StringFormatter.isNullOrEmpty(name)
                    ? "{"
                    : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name}), "}",
                new ReminderWriteAction(this, writer, key, value));
    }

    public final void writeExtendedCalendar(com.aspose.email.internal.encoding.MutableText writer, int level, boolean preComma, String valueName, ExtendedCalendar values) {
        writeNestedObjectBlock(writer, level, preComma,
                StringFormatter.isNullOrEmpty(valueName)
                    ? "{"
                    : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{valueName}), "}",
                new ExtendedCalendarWriteAction(this, writer, values));
    }

    public final void writeCalendar(com.aspose.email.internal.encoding.MutableText writer, int level, boolean preComma, String valueName, Calendar values) {
        writeNestedObjectBlock(writer, level, preComma,
                StringFormatter.isNullOrEmpty(valueName)
                    ? "{"
                    : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{valueName}), "}",
                new CalendarWriteAction(this, writer, values));
    }

    /// <summary>
    /// Formats ToJson representation of the given calendar.
    /// </summary>
    /// <param name="calendar">Calendar</param>
    /// <returns>JSON string representation of the calendar </returns>
    public final String formatExtendedCalendar(ExtendedCalendar calendar) {
        com.aspose.email.internal.encoding.MutableText writer = new com.aspose.email.internal.encoding.MutableText();
        // A null name gives an unnamed block opened by '{' and closed by '}', with no leading
        // comma.
        this.writeExtendedCalendar(writer, 0, false, null, calendar);
        return writer.toString();
    }

    /// <summary>
    /// Formats ToJson representation of the given calendar.
    /// </summary>
    /// <param name="calendar">Calendar</param>
    /// <returns>JSON string representation of the calendar </returns>
    public final String formatCalendar(Calendar calendar) {
        com.aspose.email.internal.encoding.MutableText writer = new com.aspose.email.internal.encoding.MutableText();
        // Works like formatExtendedCalendar, except that the contents come from
        // CalendarWriteAction.
        this.writeCalendar(writer, 0, false, null, calendar);
        return writer.toString();
    }
}
