package com.aspose.email.internal.threading;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * An asynchronous delegate call (the same as threading.AsyncInvocation, under the name its
 * callers use).
 */
public abstract class AsyncDelegateResult extends AsyncInvocation {
	protected AsyncDelegateResult(Delegate method, AsyncCallback callback, Object asyncState) {
		super(method, callback, asyncState);
	}
}
