/*
 * Requests a list of calendars page by page and gathers every page into one list. addParameters
 * puts the page size, an optional role filter, the continuation token from the previous page and
 * an optional full-sync flag onto the query. parseContent reads one page, stores the tokens it
 * returns and, while a continuation token is present, calls executeCore again so that the next
 * request carries that token. getCalendars copies the gathered list, so it holds the complete set
 * only after the paging chain has finished.
 */
package com.aspose.email;

import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class CalendarListRequest extends GmailRequestBase
{
	/**
	 * Never cleared, so each page is appended after the pages before it.
	 */
	private final ArrayList calendars = new ArrayList();

	private String continuationToken;

	private String syncToken;

	private boolean fullSync;

	/**
	 * Zero means no role filter; any other value is sent as the name of the matching AccessRole
	 * constant.
	 */
	private int role = 0;
	private final int pageSize = 10000;

	public CalendarListRequest(IBaseGmailClient client)
	{
		super(client);
		path = StringDecoder.decode(new byte[] {});
		commandName = StringDecoder.decode(new byte[] {});
	}

	@Override
	protected void addParameters(QueryParameters formParams)
	{
		formParams.add(StringDecoder.decode(new byte[] {}), IntFormatter.format(pageSize));
		if (role != 0)
		{
			formParams.add(StringDecoder.decode(new byte[] {}), EnumExtensions.toString(AccessRole.class, role));
		}
		// Null on the first request; afterwards it holds the token parsed from the last page.
		if (continuationToken != null)
		{
			formParams.add(StringDecoder.decode(new byte[] {}), continuationToken);
		}
		if (fullSync)
		{
			formParams.add(StringDecoder.decode(new byte[] {}), BooleanUtil.formatBoolean(fullSync));
		}
	}

	@Override
	protected void parseContent(StreamReader stream, MutableText line)
	{
		// One-element arrays act as out parameters, and the parser can replace each element.
		ExtendedCalendar[][] parsedCalendars = { null };
		String[] continuationTokenRef = { continuationToken };
		String[] syncTokenRef = { syncToken };
		new CalendarListParser().readCalendarList(stream, parsedCalendars, continuationTokenRef, syncTokenRef);
		ExtendedCalendar[] page = parsedCalendars[0];
		continuationToken = continuationTokenRef[0];
		syncToken = syncTokenRef[0];
		calendars.addRange(Array.boxing(page));
		// a continuation token means more pages are available
		if (continuationToken != null)
		{
			// Fetches the next page with the token just stored; paging stops once a page comes
			// back without a token.
			executeCore();
		}
	}

	public final void setFullSync(boolean value)
	{
		fullSync = value;
	}

	public final void setRole(int value)
	{
		role = value;
	}

	public final ExtendedCalendar[] getCalendars()
	{
		return ((ExtendedCalendar[]) TypeCast.castValue(calendars.toArray(TypeCast.typeOf(ExtendedCalendar.class)), ExtendedCalendar[].class));
	}
}
