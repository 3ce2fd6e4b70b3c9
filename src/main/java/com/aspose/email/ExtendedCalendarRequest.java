/*
 * Sends an extended calendar to Gmail and parses the extended calendar that comes back.
 * CalendarJsonWriter turns the calendar field into text, which is sent as UTF-8.
 * CalendarListParser fills result through a one-element array, so getResult returns null until a
 * response is read. The flag given to the constructor controls one query parameter.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.system.io.StreamReader;

class ExtendedCalendarRequest extends GmailRequestBase
{
	protected ExtendedCalendar result;
	protected ExtendedCalendar calendar;
	protected boolean withFlag;
	ExtendedCalendarRequest(IBaseGmailClient client)
	{
		super(client);
	}

	public ExtendedCalendarRequest(IBaseGmailClient client, ExtendedCalendar c, boolean flag)
	{
		super(client);
		this.path = StringDecoder.decode(new byte[] {});
		this.commandName = StringDecoder.decode(new byte[] {});
		this.calendar = c;
		this.withFlag = flag;
	}

	@Override
	protected void addParameters(QueryParameters requestWriter) 
	{
		// The parameter is written only when withFlag is true, so a false flag leaves it out
		// instead of sending false, and the value sent is always the formatted true.
		if (this.withFlag)
		{
			requestWriter.add(StringDecoder.decode(new byte[] {}), BooleanUtil.formatBoolean(this.withFlag));
		}
	}

	@Override
	protected byte[] getRequestBody() 
	{
		CalendarJsonWriter converter = new CalendarJsonWriter();
		String localString = converter.formatExtendedCalendar(this.calendar);
		return Encoding.getUtf8().getBytes(localString);
	}

	@Override
	protected void parseContent(StreamReader responseReader, MutableText text) 
	{
		ExtendedCalendar[] temp = new ExtendedCalendar[] {this.result};
		CalendarListParser parser = new CalendarListParser();
		parser.readExtendedCalendar(responseReader, temp);
		this.result = temp[0];
	}

	public final ExtendedCalendar getResult()
	{
		return result;
	}
}
