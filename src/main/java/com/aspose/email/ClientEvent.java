/*
 * Event bound to a client: building it installs an EventDispatcher for this event as the client's
 * connect handler.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class ClientEvent extends Event
{
	final CredentialsByHostClient client;
	ClientEvent(CredentialsByHostClient c)
	{
		this.client = c;
		this.client.connectHandler = new EventDispatcher(this);
	}
}
