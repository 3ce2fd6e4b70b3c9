package com.aspose.email.internal.threading;

import com.aspose.email.system.threading.WaitHandle;

/**
 * A signal that lets one waiter through and then clears itself (the counterpart of .NET's
 * AutoResetEvent): set() raises the flag, and a wait that sees it raised lowers it again, so
 * the next wait blocks until the flag is set anew or its interval runs out.
 */
public class BooleanFlag extends WaitHandle {
	public BooleanFlag(boolean initialState) {
		super(initialState);
	}

	@Override
	protected boolean isAutoReset() {
		return true;
	}
}
