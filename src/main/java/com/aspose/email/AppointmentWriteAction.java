/*
 * Writes the body of an appointment object in a fixed order. First comes a leading string field,
 * then the part of the unique id before the split, summary, description, location and organizer.
 * These are followed by the start and end dates, the full unique id, the sequence number and the
 * attendee list. An optional value that is null, empty, DateTime.MinValue or unparsable leaves no
 * entry. The shared readable flag decides the date format used by DateWriteAction.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;
import com.aspose.email.system.DateTime;

class AppointmentWriteAction extends Action {
    final MutableText writer;
    final Appointment appointment;
    final boolean[] readable;
    final AppointmentFormatter owner;

    AppointmentWriteAction(AppointmentFormatter owner, MutableText writer, Appointment appointment,
                           boolean[] readable) {
        this.owner = owner;
        this.writer = writer;
        this.appointment = appointment;
        this.readable = readable;
    }

    /**
     * Every field is written at the same indent i that the enclosing block passed in.
     */
    public void writeAppointmentParts(Integer i) {
        // This field is unconditional and uses newLine false, so it is the first entry of the
        // body.
        AppointmentFormatter.access$1700(owner, writer, i, false,
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));

        if (!StringFormatter.isNullOrEmpty(appointment.getUniqueId())) {
            // Writes element 0 of the id split at '@', under an empty name. The full id is written
            // again later under its own name.
            AppointmentFormatter.access$1800(owner, writer, i, "",
                    StringFormatter.split(appointment.getUniqueId(), '@')[0]);
        }

        if (!StringFormatter.isNullOrEmpty(appointment.getSummary())) {
            AppointmentFormatter.access$1900(owner, writer, i, StringDecoder.decode(new byte[]{}),
                    appointment.getSummary());
        }

        if (!StringFormatter.isNullOrEmpty(appointment.getDescription())) {
            AppointmentFormatter.access$2000(owner, writer, i, StringDecoder.decode(new byte[]{}),
                    appointment.getDescription());
        }

        if (!StringFormatter.isNullOrEmpty(appointment.getLocation())) {
            AppointmentFormatter.access$2100(owner, writer, i, StringDecoder.decode(new byte[]{}),
                    appointment.getLocation());
        }

        // A null organizer omits the organizer object entirely.
        if (appointment.getOrganizer() != null) {
            owner.writeAddress(writer, i, StringDecoder.decode(new byte[]{}), appointment.getOrganizer());
        }

        // DateTime.MinValue marks an unset date, so it is skipped rather than written as the
        // earliest date. The value goes on as a clone because writeDate may convert it in place.
        if (DateTime.op_Inequality(appointment.getStartDateTime(), DateTime.MinValue)) {
            owner.writeDate(writer, i, StringDecoder.decode(new byte[]{}), appointment.getStartDateTime().Clone(),
                    readable[0], appointment.getStartTimeZone());
        }

        if (DateTime.op_Inequality(appointment.getEndDateTime(), DateTime.MinValue)) {
            owner.writeDate(writer, i, StringDecoder.decode(new byte[]{}), appointment.getEndDateTime().Clone(),
                    readable[0], appointment.getEndTimeZone());
        }

        if (!StringFormatter.isNullOrEmpty(appointment.getUniqueId())) {
            AppointmentFormatter.access$2200(owner, writer, i, StringDecoder.decode(new byte[]{}),
                    appointment.getUniqueId());
        }

        // sequence is a one-element out parameter for tryParse. The && short-circuits, so tryParse
        // never runs on a null or empty id. An id that fails to parse is left out rather than
        // written as 0.
        int[] sequence = new int[]{0};
        boolean sequencePresent = !StringFormatter.isNullOrEmpty(appointment.getSequenceId()) && IntFormatter.tryParse(
                appointment.getSequenceId(), sequence);

        if (sequencePresent) {
            owner.writeIntField(writer, i, StringDecoder.decode(new byte[]{}), sequence[0]);
        }

        // Both a null and an empty attendee list are skipped, so no empty brackets are written.
        if (appointment.getAttendees() != null && appointment.getAttendees().size() > 0) {
            owner.writeAddresses(writer, i, StringDecoder.decode(new byte[]{}), appointment.getAttendees());
        }
    }

    @Override
    public void invoke(Object value) {
        writeAppointmentParts((Integer) value);
    }
}
