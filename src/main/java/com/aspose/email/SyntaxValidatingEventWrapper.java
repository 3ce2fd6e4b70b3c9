/*
 * An event whose constructor wires the validator's syntax-validating handler to reach every
 * subscriber of this event.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class SyntaxValidatingEventWrapper extends Event {
	final EmailValidator validator;

	SyntaxValidatingEventWrapper(EmailValidator validator) {
		super();
		this.validator = validator;
		validator.syntaxValidatingHandler = new SyntaxValidatingMulticastHandler(
				this);
	}
}
