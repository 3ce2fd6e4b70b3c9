package com.aspose.email.internal.threading;

/**
 * A thread that runs a {@link ThreadTask} (the counterpart of .NET's Thread).
 */
public class WorkerThread {
	private final Thread thread;

	public WorkerThread(final ThreadTask task) {
		if (task == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("start");
		}
		this.thread = new Thread(new Runnable() {
			public void run() {
				task.run();
			}
		});
	}

	public void start() {
		thread.start();
	}

	public boolean isAlive() {
		return thread.isAlive();
	}

	/** A background thread does not keep the program running. Set before start. */
	public void setBackground(boolean value) {
		thread.setDaemon(value);
	}

	public boolean isBackground() {
		return thread.isDaemon();
	}

	/** Wakes the thread from a wait or sleep (it sees an interruption). */
	public void interrupt() {
		thread.interrupt();
	}

	/**
	 * Asks the thread to stop: Java cannot end a thread from outside, so the thread is interrupted
	 * and stops at its next wait, sleep or interruption check.
	 */
	public void abort() {
		thread.interrupt();
	}

	/** Waits until the thread ends. */
	public void join() {
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void setName(String name) {
		thread.setName(name);
	}

	public String getName() {
		return thread.getName();
	}
}
