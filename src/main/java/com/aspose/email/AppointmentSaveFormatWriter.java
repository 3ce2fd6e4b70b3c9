/*
 * Adapts an appointment to the Resettable stream base: writeTo saves the appointment in the format
 * chosen by the flags given at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class AppointmentSaveFormatWriter extends Resettable {

    final int flags;

    final Appointment appointment;

    AppointmentSaveFormatWriter(Appointment item, OutputStream ostream, int isIcs) {
        super(ostream);
        this.appointment = item;
        // The isIcs argument is kept unchanged and handed to saveTo on every write.
        this.flags = isIcs;
    }

    @Override
    public void writeTo(Stream stream) {
        appointment.saveTo(stream, flags);
    }

}
