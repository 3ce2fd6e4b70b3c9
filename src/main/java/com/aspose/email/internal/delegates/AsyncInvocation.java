package com.aspose.email.internal.delegates;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * An asynchronous delegate call (the same as threading.AsyncInvocation, under the name its
 * callers use).
 */
public abstract class AsyncInvocation extends com.aspose.email.internal.threading.AsyncInvocation {
	protected AsyncInvocation(Delegate method, AsyncCallback callback, Object asyncState) {
		super(method, callback, asyncState);
	}
}
