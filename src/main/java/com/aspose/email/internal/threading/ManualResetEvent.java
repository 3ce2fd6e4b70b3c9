package com.aspose.email.internal.threading;

import com.aspose.email.system.threading.WaitHandle;

/**
 * A wait handle that stays signaled until reset (the counterpart of .NET's ManualResetEvent):
 * set() wakes every waiter, and waits return at once while it is set.
 */
public class ManualResetEvent extends WaitHandle {
	public ManualResetEvent(boolean initialState) {
		super(initialState);
	}

	/** Waits up to the given milliseconds; exitContext is accepted for compatibility. */
	public boolean waitOne(long millisecondsTimeout, boolean exitContext) {
		return waitOne((int) Math.min(Integer.MAX_VALUE, millisecondsTimeout), exitContext);
	}
}
