/*
 * Runs an email-address validation as an asynchronous delegate call: execute hands the stored
 * address, mode and results array to the handler, then returns that same array as the call's out
 * parameter.
 */
package com.aspose.email;

import com.aspose.email.internal.async.DelegateAsyncCall;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class AsyncValidateCall extends DelegateAsyncCall {

	final ValidationDelegate handler;

	final String address;

	final int mode;

	final ValidationResult[] results;

	AsyncValidateCall(ValidationDelegate handler,
			Delegate method, AsyncCallback callback, Object state,
			String address, int mode, ValidationResult[] results) {
		super(method, callback, state);
		this.handler = handler;
		this.address = address;
		this.mode = mode;
		this.results = results;
	}

	@Override
	public void execute() {
		handler.invokeValidate(address, mode, results);
		// This runs only after invokeValidate returns, so the pushed array holds whatever
		// validation wrote into it.
		handler.pushOutRefParams(new Object[] { results });
	}

}
