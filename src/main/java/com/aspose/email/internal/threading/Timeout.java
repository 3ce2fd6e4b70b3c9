package com.aspose.email.internal.threading;

/**
 * Time-out constants of the wait calls.
 */
public final class Timeout {
	private Timeout() {
	}

	/** Wait without a time limit. */
	public static final int INFINITE = -1;
}
