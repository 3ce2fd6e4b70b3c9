package com.aspose.email.internal.contracts;

import com.aspose.email.internal.encoding.Encoding;

/**
 * Makes sure the code-page encodings are set up before code looks one up by number (the
 * counterpart of registering a code-page encoding provider once per process).
 */
public final class ContractGuard {
	private static final Object SYNC = new Object();
	private static volatile boolean initialized;

	private ContractGuard() {
	}

	/**
	 * Loads the encoding tables once; later calls return at once. Safe to call from several
	 * threads.
	 */
	public static void ensureInitialized() {
		if (initialized) {
			return;
		}
		synchronized (SYNC) {
			if (!initialized) {
				// Looking up the default encoding runs the encoding class's table set-up.
				Encoding.getDefault();
				initialized = true;
			}
		}
	}

	/** Whether ensureInitialized has run. */
	public static boolean isInitialized() {
		return initialized;
	}
}
