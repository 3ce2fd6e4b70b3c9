/*
 * Resettable bound to an output stream; writeTo passes the given stream and the variant number,
 * fixed at construction, to the calendar's writeVariantTo.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class CalendarVariantWriter extends Resettable
{
	final MapiCalendar calendar;
	final int variant;

	CalendarVariantWriter(MapiCalendar calendar, OutputStream output, int variant)
	{
		super(output);
		this.calendar = calendar;
		this.variant = variant;
	}

	@Override
	public void writeTo(Stream stream)
	{
		calendar.writeVariantTo(stream, variant);
	}
}
