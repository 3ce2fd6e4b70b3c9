package com.aspose.email.internal.delegates;

import com.aspose.email.internal.threading.AsyncInvocation;
import com.aspose.email.system.Delegate;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Starts asynchronous delegate calls and waits for their end (BeginInvoke / EndInvoke).
 */
public final class AsyncInvoker {
	private AsyncInvoker() {
	}

	/** Starts the call on a background thread. */
	public static IAsyncResult beginInvoke(AsyncInvocation invocation) {
		return invocation.start();
	}

	/** Starts the call on a background thread. */
	public static IAsyncResult begin(AsyncInvocation invocation) {
		return invocation.start();
	}

	/** Waits for the call started by beginInvoke and rethrows what it threw. */
	public static void endInvoke(Delegate method, IAsyncResult result) {
		if (!(result instanceof AsyncInvocation)) {
			throw new ArgumentException("The IAsyncResult object was not returned from the corresponding asynchronous method.", "result");
		}
		((AsyncInvocation) result).end();
	}

	/** Waits for the call started by begin and rethrows what it threw. */
	public static void end(Delegate method, IAsyncResult result) {
		endInvoke(method, result);
	}
}
