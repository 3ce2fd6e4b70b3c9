/*
 * Adapts an Appointment to the Resettable stream base. The target stream goes to the base
 * constructor, and writeTo saves the stored appointment, with the stored options, into whatever
 * Stream it is passed.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class AppointmentStreamWriter extends com.aspose.email.internal.streams.Resettable
{
    final AppointmentSaveOptions  saveOptions;

    final Appointment  appointment;

    AppointmentStreamWriter(Appointment appointment, OutputStream stream, AppointmentSaveOptions saveOptions)
    {
        super(stream);
        this.appointment = appointment;
        this.saveOptions = saveOptions;
    }

    @Override
    public void writeTo(Stream streamWriter)
    {
        this.appointment.saveTo(streamWriter, this.saveOptions);
    }
}
