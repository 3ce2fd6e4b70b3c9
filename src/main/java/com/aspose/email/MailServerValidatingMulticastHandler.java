/*
 * Forwards each mail-server-validating call to every handler in the owning event's invocation
 * list, in list order, passing the same sender and arguments. Nothing runs when the list is empty,
 * and a throwing handler prevents the later ones from running.
 */
package com.aspose.email;

import java.util.ArrayList;

class MailServerValidatingMulticastHandler extends MailServerValidatingEventHandler {
	final MailServerValidatingEventWrapper owner;

	MailServerValidatingMulticastHandler(MailServerValidatingEventWrapper owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void invoke(Object sender, MailServerValidatingEventArgs e) {
		// Call delegates from original invocation list
		for (MailServerValidatingEventHandler handler : (ArrayList<MailServerValidatingEventHandler>) owner.invocationList) {
			handler.invoke(sender, e);
		}
	}
}
