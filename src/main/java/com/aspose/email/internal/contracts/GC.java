package com.aspose.email.internal.contracts;

/**
 * The garbage collector's controls (the counterpart of .NET's GC). Java has no finalizer queue to
 * leave out, so suppressFinalize records nothing beyond checking its argument.
 */
public final class GC {
	private GC() {
	}

	/** Asks that the object's finalizer not run; Java objects here have none. */
	public static void suppressFinalize(Object obj) {
		if (obj == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("obj");
		}
	}

	/** Asks the JVM to collect garbage. */
	public static void collect() {
		System.gc();
	}

	/** Keeps obj reachable up to this call. */
	public static void keepAlive(Object obj) {
		java.lang.ref.Reference.reachabilityFence(obj);
	}
}
