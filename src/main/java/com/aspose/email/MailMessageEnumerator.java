/*
 * Enumerates a single mail message: hasNext yields true once, then false until reset, and next
 * always returns that same message.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;

/**
 * Allows to enumerate one mail message
 */
class MailMessageEnumerator implements IGenericEnumerator {
	private final MailMessage message;
	private boolean consumed;

	public MailMessageEnumerator( MailMessage message ) {
		this.message = message;
		consumed = false;
	}

	public MailMessage getMessage(){
		return	message;
	}

	@Override
	public boolean hasNext() {
		if(consumed) {
			return false;
		}
		// Calling hasNext consumes the single item, so a second call returns false even if next
		// was never called.
		consumed = true;
		return true;
	}

	@Override
	public void reset() {
		consumed = false;
	}

	@Override
	public void dispose() { }

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object next() {
		return this.getMessage();
	}
}
