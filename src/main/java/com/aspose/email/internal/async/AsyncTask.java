package com.aspose.email.internal.async;

import com.aspose.email.internal.threading.AsyncInvocation;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * An asynchronous delegate call (the same as threading.AsyncInvocation, under the name its
 * callers use).
 */
public abstract class AsyncTask extends AsyncInvocation {
	protected AsyncTask(Delegate method, AsyncCallback callback, Object asyncState) {
		super(method, callback, asyncState);
	}
}
