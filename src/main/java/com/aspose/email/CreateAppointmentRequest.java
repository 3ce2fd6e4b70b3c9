/*
 * Request on GmailAppointmentRequest for one calendar; the public constructor fills in the path,
 * the command name and the appointment to send.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class CreateAppointmentRequest extends GmailAppointmentRequest
{
	/**
	 * Leaves the path, command name and appointment unset.
	 */
	protected CreateAppointmentRequest(IBaseGmailClient client)
	{
		super(client);
	}

	public CreateAppointmentRequest(IBaseGmailClient client, String calendarId, Appointment appointment)
	{
		super(client);
		// The calendar id is the only format argument of the path template.
		this.path = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {calendarId});
		this.commandName = StringDecoder.decode(new byte[] {});
		this.sourceAppointment = appointment;
	}
}
