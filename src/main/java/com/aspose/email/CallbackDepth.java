package com.aspose.email;

/** Per-thread nesting depth of callback invocations. */
class CallbackDepth {
	/**
	 * Counts nested callback invocations on one thread.
	 */
	int depth;
}
