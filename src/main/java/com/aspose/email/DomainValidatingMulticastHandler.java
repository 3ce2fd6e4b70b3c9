/*
 * Fans one domain-validating call out to each handler in the owning event's invocation list, in
 * list order, with the same sender and arguments. An empty list does nothing, and an exception
 * from one handler stops the rest.
 */
package com.aspose.email;

import java.util.ArrayList;

class DomainValidatingMulticastHandler extends DomainValidatingEventHandler {
	final DomainValidatingEventWrapper owner;

	DomainValidatingMulticastHandler(DomainValidatingEventWrapper owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void invoke(Object sender, DomainValidatingEventArgs e) {
		// Call delegates from original invocation list
		for (DomainValidatingEventHandler handler : (ArrayList<DomainValidatingEventHandler>) owner.invocationList) {
			handler.invoke(sender, e);
		}
	}
}
