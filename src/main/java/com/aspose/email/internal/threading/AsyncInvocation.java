package com.aspose.email.internal.threading;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.threading.WaitHandle;

/**
 * An asynchronous call of a delegate (what .NET's BeginInvoke starts): start() runs the work on a
 * background thread; when it ends the wait handle is set and the callback is called. end() waits
 * for it and rethrows what the work threw. A subclass overrides execute() or run() with the work.
 */
public abstract class AsyncInvocation implements IAsyncResult, Runnable {
	private final Delegate method;
	private final AsyncCallback callback;
	private final Object asyncState;
	private final ManualResetEvent done = new ManualResetEvent(false);
	private volatile boolean completed;
	private volatile RuntimeException failure;

	protected AsyncInvocation(Delegate method, AsyncCallback callback, Object asyncState) {
		this.method = method;
		this.callback = callback;
		this.asyncState = asyncState;
	}

	/** The delegate being invoked. */
	public Delegate getMethod() {
		return method;
	}

	/** Same as getMethod(): the delegate being called. */
	public Delegate getDelegate() {
		return method;
	}

	/** The work. */
	public void execute() {
		run();
	}

	/** The work. */
	public void run() {
		execute();
	}

	private void complete() {
		try {
			execute();
		} catch (RuntimeException e) {
			failure = e;
		} finally {
			completed = true;
			done.set();
			if (callback != null) {
				callback.invoke(this);
			}
		}
	}

	/** Starts the work on a background thread and returns this result. */
	public IAsyncResult start() {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				complete();
			}
		}, "AsyncInvocation");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	/** Waits for the work to end and rethrows what it threw. */
	public void end() {
		done.waitOne();
		if (failure != null) {
			throw failure;
		}
	}

	public Object getAsyncState() {
		return asyncState;
	}

	public WaitHandle getAsyncWaitHandle() {
		return done;
	}

	public boolean getCompletedSynchronously() {
		return false;
	}

	public boolean isCompleted() {
		return completed;
	}
}
