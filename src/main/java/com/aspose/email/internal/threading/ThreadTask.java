package com.aspose.email.internal.threading;

/**
 * The code a {@link WorkerThread} runs (the counterpart of a .NET ThreadStart delegate).
 */
public abstract class ThreadTask {
	public abstract void run();
}
