/*
 * Fetches one appointment from a Gmail-style service and keeps the parsed result on the request.
 * The constructor fixes the request path and command name. The base request then calls
 * addParameters to build the query and parseContent to read the response body, in that order. Call
 * getAppointment only after the response has been parsed; until then it returns null.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.system.io.StreamReader;

/**
 Provides methods to work with appointments in GMail.
 */

class AppointmentRequest extends GmailRequestBase {
    /**
     The appointment.
     */
    protected Appointment appointment;
    /**
     The uId.
     */
    protected String value;

    private final Boolean flag;


    public AppointmentRequest(IBaseGmailClient client, String folder, String uId, String userId, Boolean keepOriginalUnread) {
        super(client);

        // The path is formatted from the folder and the part of userId before the first '@'
        // (element 0 of the split), so the host part never reaches the path.
        this.path = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{folder, StringFormatter.split(userId, '@')[0]});
        this.commandName = StringDecoder.decode(new byte[]{});
        this.value = uId;
        this.flag = keepOriginalUnread;
    }

    @Override
    protected void addParameters(QueryParameters writer) {
        writer.add(StringDecoder.decode(new byte[]{}), this.value);

        // The keep-unread parameter is sent only when the caller passed a value; null leaves it
        // out of the query.
        if (this.flag != null) {
            writer.add(StringDecoder.decode(new byte[]{}),
                    BooleanUtil.formatBoolean(this.flag.booleanValue()));
        }
    }

    @Override
    protected void parseContent(StreamReader stream, MutableText bodyBuilder) {
        // readAppointment fills a one-element array rather than returning a value, so the current
        // appointment is wrapped in one and element 0 is read back as the result.
        Appointment[] appointments = new Appointment[] { this.appointment };
        new ItemReader().readAppointment(stream, appointments);
        this.appointment = appointments[0];
    }

    /**
     Retrieve the appointment.
     @return The appointment
     */
    public final Appointment getAppointment() {
        return this.appointment;
    }
}
