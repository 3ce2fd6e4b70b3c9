/*
 * Serializes a Calendar to text by opening a nested object block and delegating its contents to a
 * CalendarFieldWriter. toCalendarString writes into a fresh buffer at level 0, without an id, and
 * returns the text.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;

class CalendarSerializer extends JsonWriter 
{
    public final void writeCalendarBlock(MutableText writer, int level, boolean intoFile, String id, Calendar calendar)
    {
        // A null or empty id opens the block with a bare "{"; otherwise the id is formatted into
        // the opening text.
        this.writeNestedObjectBlock(writer, level, intoFile, StringFormatter.isNullOrEmpty(id) ? "{" : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{id}), "}", new CalendarFieldWriter(this, writer, calendar));
    }

    public final String toCalendarString(Calendar calendar)
    {
        MutableText builder = new MutableText();
        this.writeCalendarBlock(builder, 0, false, null, calendar);
        return builder.toString();
    }
}
