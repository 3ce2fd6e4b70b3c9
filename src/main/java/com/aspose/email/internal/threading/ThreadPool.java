package com.aspose.email.internal.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared pool of background threads that runs queued work items.
 */
public final class ThreadPool {
	private ThreadPool() {
	}

	private static final AtomicInteger threadNumber = new AtomicInteger();

	private static final ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "pool-worker-" + threadNumber.incrementAndGet());
			// pool threads are background threads: they do not keep the program alive
			t.setDaemon(true);
			return t;
		}
	});

	/** Queues the callback to run on a pool thread with a null state. */
	public static boolean queueUserWorkItem(WaitCallback callback) {
		return queueUserWorkItem(callback, null);
	}

	/** Queues the callback to run on a pool thread with the given state. */
	public static boolean queueUserWorkItem(final WaitCallback callback, final Object state) {
		if (callback == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("callBack");
		}
		pool.execute(new Runnable() {
			public void run() {
				callback.invoke(state);
			}
		});
		return true;
	}

	/** Same as queueUserWorkItem(WaitCallback). */
	public static boolean queueWorkItem(WaitCallback callback) {
		return queueUserWorkItem(callback, null);
	}
}
