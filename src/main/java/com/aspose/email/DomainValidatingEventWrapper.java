/*
 * An event whose constructor installs a handler on the validator that forwards domain-validating
 * calls to this event's subscribers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class DomainValidatingEventWrapper extends Event {
	final EmailValidator validator;

	DomainValidatingEventWrapper(EmailValidator validator) {
		super();
		this.validator = validator;
		validator.domainValidatingHandler = new DomainValidatingMulticastHandler(
				this);
	}
}
