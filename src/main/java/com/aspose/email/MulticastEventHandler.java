/*
 * Passes one event to every handler in an Event's invocation list, calling them in list order with
 * the same sender and arguments.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;

import java.util.ArrayList;

class MulticastEventHandler extends EventHandler {
	final Event handlers;

	MulticastEventHandler(Event handlers) {
		this.handlers = handlers;
	}

	@Override
	public void invoke(Object sender, EventArgs args) {
		// The list is read on each invoke, so handlers added later are included. An exception from
		// one handler stops the rest from running.
		for (EventHandler handler : ((ArrayList<EventHandler>) handlers.invocationList)) {
			EventHandler h;
			(h = handler).invoke(sender, args);
		}
	}
}
