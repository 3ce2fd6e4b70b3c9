/*
 * Builds a Gmail appointment request for one calendar: it keeps the appointment and sets the
 * request path from the calendar id and the appointment's unique id.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

class AppointmentRequestBase extends GmailAppointmentRequest
{
    public AppointmentRequestBase(IBaseGmailClient client, String calendarId, Appointment appointment)
    {
        super(client);
        // only the part of the unique id before '@' is used
        path = StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[] {
          calendarId,
          StringExtensions.split(appointment.getUniqueId(), '@' )[0]
        });
        commandName = StringDecoder.decode(new byte[] {});
        this.sourceAppointment = appointment;
    }
}
