/*
 * Writes an array of key/value pairs as ranges through CalendarJsonWriter when invoked with the
 * nesting level; every key and value must be an Integer.
 */
package com.aspose.email;

import com.aspose.email.system.Action;
import com.aspose.email.system.collections.generic.KeyValuePair;

class KeyValueWriteAction extends Action {
    final KeyValuePair[] pairs;
    final com.aspose.email.internal.encoding.MutableText writer;
    final CalendarJsonWriter calendarWriter;


    KeyValueWriteAction(CalendarJsonWriter calendarWriter, KeyValuePair[] values, com.aspose.email.internal.encoding.MutableText writer) {
        super();
        this.calendarWriter = calendarWriter;
        this.pairs = values;
        this.writer = writer;
    }

    public void writeEntries(Integer level) {
        int i = 0;

        for (KeyValuePair entry : pairs) {
            // i++ > 0 is false only for the first pair, so three pairs pass false, true, true; a
            // non-Integer key or value throws ClassCastException.
            calendarWriter.writeRange(writer, level.intValue(), i++ > 0, null, ((Integer) entry.getKey()).intValue(), ((Integer) entry.getValue()).intValue());
        }
    }

    @Override
    public void invoke(Object level) {
        writeEntries((Integer) level);
    }
}
