/*
 * Gmail request that fetches one appointment of a calendar: the constructor builds the request
 * path and command name, and parseContent reads the response into the appointment that
 * getAppointment returns.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class FetchAppointmentRequest extends GmailRequestBase
{
	private Appointment appointment;

	public FetchAppointmentRequest(IBaseGmailClient client, String calendarId, String uid)
	{
		super(client);
		// Only the part of the uid before its first '@' goes into the path, so "abc@host"
		// contributes "abc".
		this.path = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] { calendarId, StringExtensions.split(uid, '@')[0] });
		this.commandName = StringDecoder.decode(new byte[]{});
	}

	@Override
	protected void parseContent(StreamReader input, MutableText response)
	{
		// The one-element array serves readAppointment as an out parameter; its result replaces
		// the field.
		Appointment[] result = new Appointment[] { this.appointment };
		(new ItemReader()).readAppointment(input, result);
		this.appointment = result[0];
	}

	public final Appointment getAppointment()
	{
		return appointment;
	}

}
