/*
 * Writes the body of a date object: a date string produced by date.toString, then the time zone
 * name as a second field. The readable flag chooses which of two format strings and access methods
 * write the date. The date and zone arrive already prepared by AppointmentFormatter.writeDate.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;
import com.aspose.email.system.DateTime;

class DateWriteAction extends Action {
    final boolean readable;
    final MutableText writer;
    final DateTime date;
    final String timeZone;
    final AppointmentFormatter owner;

    DateWriteAction(AppointmentFormatter owner, boolean readable, MutableText writer, DateTime date, String timeZone) {
        this.owner = owner;
        this.readable = readable;
        this.writer = writer;
        this.date = date;
        this.timeZone = timeZone;
    }

    /**
     * The date field is written with newLine false, so it opens the block. The zone field follows
     * through writeStringField, which takes no newLine flag.
     */
    public void writeDateParts(Integer indent) {
        if (readable) {
            AppointmentFormatter.access$1400(owner, writer, indent, false,
                    StringDecoder.decode(new byte[]{}),
                    date.toString(StringDecoder.decode(new byte[]{})));
        } else {
            AppointmentFormatter.access$1500(owner, writer, indent, false,
                    StringDecoder.decode(new byte[]{}),
                    date.toString(StringDecoder.decode(new byte[]{})));
        }

        AppointmentFormatter.access$1600(owner, writer, indent, StringDecoder.decode(new byte[]{}), timeZone);
    }

    @Override
    public void invoke(Object value) {
        writeDateParts((Integer) value);
    }
}
