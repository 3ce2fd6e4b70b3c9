/*
 * Event handler that forwards every invoke, with the same sender and arguments, to the held
 * calendar's __onplChange, which is the same target the change handler uses.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

class CalendarRecurrenceHandler extends EventHandler
{
	final MapiCalendar calendar;

	CalendarRecurrenceHandler(MapiCalendar calendar)
	{
		this.calendar = calendar;
	}

	@Override
	public void invoke(Object sender, EventArgs args)
	{
		calendar.__onplChange(sender, args);
	}
}
