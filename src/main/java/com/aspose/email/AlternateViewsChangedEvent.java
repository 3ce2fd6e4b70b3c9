/*
 * Event whose construction installs a handler built on itself as the owning collection's
 * clearedHandler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class AlternateViewsChangedEvent extends Event
{
	final AlternateViewCollection owner;

	AlternateViewsChangedEvent(AlternateViewCollection owner)
	{
		this.owner = owner;
		this.owner.clearedHandler = new AlternateViewsChangedEventHandler(this);
	}
}
