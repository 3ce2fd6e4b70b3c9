package com.aspose.email.internal.threading;

/**
 * Runs queued tasks in the background on the shared {@link ThreadPool}.
 */
public final class TaskQueue {
	private TaskQueue() {
	}

	/** Queues the task; it runs on a pool thread with a null state. */
	public static boolean enqueue(QueuedTask task) {
		return ThreadPool.queueUserWorkItem(task, null);
	}
}
