/*
 * Deferred call of a SyntaxValidatingEventHandler: the delegate, callback and async state go to
 * DelegateInvocation, and execute runs the handler with the stored state and event arguments.
 */
package com.aspose.email;

import com.aspose.email.internal.async.DelegateInvocation;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class SyntaxValidatingInvokeTask extends DelegateInvocation
{
	final SyntaxValidatingEventHandler handler;

	final Object state;

	final SyntaxValidatingEventArgs args;

	SyntaxValidatingInvokeTask(SyntaxValidatingEventHandler handler, Delegate targetDelegate, AsyncCallback callback,
			Object asyncState, Object state, SyntaxValidatingEventArgs args)
	{
		super(targetDelegate, callback, asyncState);
		this.handler = handler;
		this.state = state;
		this.args = args;
	}

	@Override
	public void execute()
	{
		handler.invoke(state, args);
	}
}
