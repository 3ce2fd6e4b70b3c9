/*
 * Sends a calendar to the Gmail client as a UTF-8 request body and parses the calendar that comes
 * back. CalendarSerializer turns the calendar field into text for the outgoing body.
 * CalendarListParser reads the response into result, which getResult returns and which stays null
 * until a response is parsed.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class CalendarRequest extends GmailRequestBase
{
	protected Calendar result;
	protected Calendar calendar;
	CalendarRequest(IBaseGmailClient client)
	{
		super(client);
	}

	public CalendarRequest(IBaseGmailClient client, Calendar c)
	{
		super(client);
		this.path = StringDecoder.decode(new byte[] {});
		this.commandName = StringDecoder.decode(new byte[] {});
		this.calendar = c;
	}

	@Override
	protected byte[] getRequestBody() 
	{ 
		CalendarSerializer converter = new CalendarSerializer();
		String localString = converter.toCalendarString(this.calendar);
		return Encoding.getUtf8().getBytes(localString);
	}

	@Override
	protected void parseContent(StreamReader responseReader, MutableText text) 
	{ 
		// The parser fills a one-element array, and slot zero is copied back into result.
		Calendar[] temp = new Calendar[] {this.result};
		CalendarListParser parser = new CalendarListParser();
		parser.readCalendar(responseReader, temp);
		this.result = temp[0];
	}

	public final Calendar getResult()
	{
		return result;
	}
}
