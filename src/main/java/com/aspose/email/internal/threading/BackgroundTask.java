package com.aspose.email.internal.threading;

/**
 * A work item for the pool of background threads; {@link BackgroundTasks#queue} runs its
 * {@link #execute(Object)}.
 */
public abstract class BackgroundTask extends WaitCallback {
	public abstract void execute(Object state);

	@Override
	public final void invoke(Object state) {
		execute(state);
	}
}
