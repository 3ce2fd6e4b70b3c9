/*
 * Requests one page of appointments for a calendar. Each parse keeps that page's appointments
 * together with the next-page and sync tokens carried by the response. The appointments are
 * replaced on each parse, not appended, and this class does not repeat the request itself.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class AppointmentListRequest extends GmailRequestBase
{
	protected Appointment[] appointments;
	protected String nextPageToken;
	private String syncToken;

	/** 
	 Initializes a new instance of this class.
	*/
	AppointmentListRequest(IBaseGmailClient client)
	{
		super(client);
	}

	public AppointmentListRequest(IBaseGmailClient client, String calendarId)
	{
		super(client);
		// The calendar id passes through StringConverter.convert before it is placed in the path.
		this.path = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] { StringConverter.convert(calendarId) });
		this.commandName = StringDecoder.decode(new byte[]{});
	}

	@Override
	protected void parseContent(StreamReader input, MutableText response)
	{
		// The one-element arrays are out parameters for readAppointments, seeded with the current
		// values.
		Appointment[][] pageItems = new Appointment[][] { this.appointments };
		String[] pageToken = new String[] { this.nextPageToken };
		String[] pageSync = new String[] { this.syncToken };
		(new ItemReader()).readAppointments(input, pageItems, pageToken, pageSync);
		final Appointment[] result = pageItems[0];
		this.appointments = result;
		this.nextPageToken = pageToken[0];
		this.syncToken = pageSync[0];
	}

	public final Appointment[] getAppointments()
	{
		return appointments;
	}

}
