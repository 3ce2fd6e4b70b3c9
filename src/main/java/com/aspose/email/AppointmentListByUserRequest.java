/*
 * Lists a calendar's appointments for one user, reusing the parent's parsing and paging fields;
 * only the path and command name differ.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

class AppointmentListByUserRequest extends AppointmentListRequest
{
	public AppointmentListByUserRequest(IBaseGmailClient client, String calendarId, String userId)
	{
		super(client);
		// Only the text before the first '@' of the user id goes into the path.
		this.path = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] { calendarId, StringExtensions.split(userId, '@')[0] });
		this.commandName = StringDecoder.decode(new byte[]{});
	}
}
