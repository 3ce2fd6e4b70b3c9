package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class AppointmentRequest2 extends GmailAppointmentRequest
{
	protected AppointmentRequest2(IBaseGmailClient client)
	{
		super(client);
	}

	public AppointmentRequest2(IBaseGmailClient client, String calendarId, Appointment appointment)
	{
		super(client);
		this.path = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {calendarId});
		this.commandName = StringDecoder.decode(new byte[] {});
		this.sourceAppointment = appointment;
	}
}
