/*
 * Relays one syntax-validating call to each handler in the owner's invocation list, in order and
 * with unchanged arguments. An empty list makes it a no-op, and an exception ends the loop early.
 */
package com.aspose.email;

import java.util.ArrayList;

class SyntaxValidatingMulticastHandler extends SyntaxValidatingEventHandler {
	final SyntaxValidatingEventWrapper owner;

	SyntaxValidatingMulticastHandler(SyntaxValidatingEventWrapper owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void invoke(Object sender, SyntaxValidatingEventArgs e) {
		// Call delegates from original invocation list
		for (SyntaxValidatingEventHandler handler : (ArrayList<SyntaxValidatingEventHandler>) owner.invocationList) {
			handler.invoke(sender, e);
		}
	}
}
