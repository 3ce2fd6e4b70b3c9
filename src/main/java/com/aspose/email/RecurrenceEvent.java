/*
 * Event tied to one recurrence; the constructor installs a dispatcher as that recurrence's
 * changeHandler, so its change notifications reach this event's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class RecurrenceEvent extends Event
{
	final MapiCalendarEventRecurrence recurrence;

	RecurrenceEvent(MapiCalendarEventRecurrence recurrence)
	{
		this.recurrence = recurrence;
		recurrence.changeHandler = new RecurrenceEventDispatcher(this);
	}
}
