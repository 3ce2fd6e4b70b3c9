/*
 * Sends an appointment through a Gmail client request and reads one back: the request body is the
 * source appointment formatted as text and encoded as UTF-8, and the parsed reply is kept for
 * getAppointment.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class GmailAppointmentRequest extends GmailRequestBase
{
	protected Appointment appointment, sourceAppointment;

	protected GmailAppointmentRequest(IBaseGmailClient client)
	{
		super(client);
	}

	public GmailAppointmentRequest(IBaseGmailClient client, String method, Appointment source)
	{
		super(client);
		this.path = StringFormatter.format(StringDecoder.decode(new byte[] {}), 
																new Object[] { method });
		this.commandName = StringDecoder.decode(new byte[] {});
		sourceAppointment = source;
	}

	@Override
	protected byte[] getRequestBody()
	{
		String requestData = (new AppointmentFormatter()).format(sourceAppointment);
		return Encoding.getUtf8().getBytes(requestData);
	}

	@Override
	protected void parseContent(StreamReader responseStream, MutableText data)
	{
		// The one-element array acts as an out parameter, seeded with the current appointment, so
		// readAppointment can replace it.
		Appointment[] result = { this.appointment };
		new ItemReader().readAppointment(responseStream, result);			
		this.appointment = result[0];
	}

	/**
	 * Returns null until parseContent has run.
	 */
	public final Appointment getAppointment() 
	{
		return appointment;
	}
}
