package com.aspose.email.internal.contracts;

import com.aspose.email.system.IDisposable;

/**
 * The end of a dispose call: tells the collector the object's clean-up is done (the
 * {@code GC.SuppressFinalize(this)} step of the dispose pattern).
 */
public final class DisposeHelper {
	private DisposeHelper() {
	}

	/** Marks the disposed object as needing no finalization. */
	public static void release(IDisposable disposed) {
		GC.suppressFinalize(disposed);
	}
}
