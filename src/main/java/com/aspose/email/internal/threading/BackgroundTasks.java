/*
 * Hands a BackgroundTask to ThreadPool.queueUserWorkItem, which runs its execute on a pool thread
 * with the given or null state.
 */
package com.aspose.email.internal.threading;

/**
 * Queues {@link BackgroundTask}s on the {@link ThreadPool}.
 */
public final class BackgroundTasks {
	private BackgroundTasks() {
	}

	public static boolean queue(BackgroundTask task) {
		return ThreadPool.queueUserWorkItem(task, null);
	}

	public static boolean queue(BackgroundTask task, Object state) {
		return ThreadPool.queueUserWorkItem(task, state);
	}
}
