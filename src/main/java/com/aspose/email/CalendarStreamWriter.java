/*
 * Resettable bound to an output stream; its writeTo hands the given stream to the held calendar's
 * own writeTo, so the calendar writes itself.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class CalendarStreamWriter extends Resettable
{
	final MapiCalendar calendar;

	CalendarStreamWriter(MapiCalendar calendar, OutputStream output)
	{
		super(output);
		this.calendar = calendar;
	}

	@Override
	public void writeTo(Stream stream)
	{
		calendar.writeTo(stream);
	}
}
