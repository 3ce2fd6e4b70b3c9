/*
 * Gmail request that fetches one calendar by id: the id fills a decoded path template, and
 * parseContent reads the response through CalendarListParser into the calendar that getCalendar
 * returns.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class FetchCalendarRequest extends GmailRequestBase
{
	private ExtendedCalendar calendar;

	public FetchCalendarRequest(IBaseGmailClient client, String id)
	{
		super(client);
		path = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]
				{ id });
		commandName = StringDecoder.decode(new byte[] {});
	}

	@Override
	protected void parseContent(StreamReader stream, MutableText line)
	{
		// The one-element array lets readCalendar hand back the calendar it reads.
		ExtendedCalendar[] calendarRef = { calendar };
		new CalendarListParser().readCalendar(stream, calendarRef);
		calendar = calendarRef[0];
	}

	public final ExtendedCalendar getCalendar()
	{
		return calendar;
	}
}
