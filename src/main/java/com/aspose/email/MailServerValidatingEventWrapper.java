/*
 * An event whose construction sets the validator's mail-server-validating handler so that calls
 * reach every subscriber added to this event.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class MailServerValidatingEventWrapper extends Event {
	final EmailValidator validator;

	MailServerValidatingEventWrapper(EmailValidator validator) {
		super();
		this.validator = validator;
		validator.mailServerValidatingHandler = new MailServerValidatingMulticastHandler(
				this);
	}
}
