package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHandle;
import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.internal.threading.Timeout;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.threading.WaitHandle;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 *  Represents asynchronous operation
 */
class AsyncOperation implements IAsyncResult {
	private final Object owner;
	private final Object asyncState;
	private AsyncCallback callback;
	private volatile Object result;
	/**
	 * The high bit is a marker and the low 31 bits count completions, so 0x80000000 means not done
	 * and the first completion makes the low bits 1.
	 */
	private AtomicInteger completionState = new AtomicInteger(0x80000000);
	private boolean waitHandleCreated;
	private AtomicReference waitHandleRef = new AtomicReference();

	/**
	 *  Initializes a new instance of the AsyncOperation class.
	 *
	 *  @param owner the owner of the operation.
	 *  @param asyncState the caller-provided context.
	 *  @param callback the callback.
	 */
	AsyncOperation(Object owner, Object asyncState, AsyncCallback callback) {
		this.owner = owner;
		this.asyncState = asyncState;
		this.callback = callback;
		this.result = com.aspose.email.internal.contracts.DBNull.INSTANCE;
	}

	/**
	 *  Gets the caller-provided state of the asynchronous operation.
	 *
	 *  @return the caller-provided state object.
	 */
	@Override
	public final Object getAsyncState() {
		return asyncState;
	}

	/**
	 *  Gets a wait handle that is signaled when the asynchronous operation completes.
	 *
	 *  @return the wait handle of the operation.
	 */
	@Override
	public final WaitHandle getAsyncWaitHandle() {
		// Once set, this flag stops waitForResult from closing the handle after it waits, because
		// a caller now holds that handle.
		this.waitHandleCreated = true;
		if (this.completionState.get() == 0) {
			this.completionState.compareAndSet(0, 0x80000000);
		}
		ManualResetEvent current = (ManualResetEvent)waitHandleRef.get();
		ManualResetEvent[] newHandle;
		// Repeats until a handle is read back. Either this thread installs one, or it adopts the
		// one another thread installed first.
		for (; current == null; current = newHandle[0]) {
			newHandle = new ManualResetEvent[1];
			newHandle[0] = current;
			tryInstallWaitHandle(newHandle);
		}
		return current;
	}

	/**
	 * On success the new handle is published, and on failure the losing handle is closed and the
	 * holder gets the installed one. Returns true only when this call installed the handle.
	 */
	private boolean tryInstallWaitHandle(ManualResetEvent[] handleHolder) {
		handleHolder[0] = new ManualResetEvent(false);
		try {
			if (waitHandleRef.compareAndSet(null, handleHolder[0])) {
				// complete may have read a null handle just before this install, so the handle is
				// signalled here or waiters could block forever.
				if (this.isDone()) {
					handleHolder[0].set();
				}
				return true;
			} else {
				handleHolder[0].close();
				handleHolder[0] = (ManualResetEvent)waitHandleRef.get();
				return false;
			}
		} catch (RuntimeException e) {
			// Clears the reference so the next caller can install a handle of its own.
			waitHandleRef.set(null);
			if (handleHolder[0] != null) {
				handleHolder[0].close();
			}
			throw e;
		}
	}

	/**
	 *  Gets a value indicating whether the operation completed synchronously.
	 *
	 *  @return true if the operation completed synchronously; otherwise, false.
	 */
	@Override
	public final boolean getCompletedSynchronously() {
		return this.completionState.compareAndSet(0, 0x80000000);
	}

	/**
	 *  Gets a value indicating whether the operation has completed.
	 *
	 *  @return true if the operation has completed; otherwise, false.
	 */
	@Override
	public final boolean isCompleted() {
		if (this.completionState.get() == 0) {
			this.completionState.compareAndSet(0, 0x80000000);
		}
		// The high bit is masked off, so only the completion count decides the result.
		return (this.completionState.get() & 0x7FFFFFFF) != 0;
	}

	final boolean isDone() {
		return (this.completionState.get() & 0x7FFFFFFF) != 0;
	}

	final Object getResult() {
		// DBNull marks "no result yet", so callers see null until a result is stored.
		if (result == com.aspose.email.internal.contracts.DBNull.INSTANCE) {
			return null;
		}
		return result;
	}

	final void setResult(Object value) {
		this.result = value;
	}

	/**
	 *  Marks the operation as completed.
	 *
	 *  @param result the result.
	 *  @param cookie the handle passed on to the callback invocation.
	 */
	protected final void complete(Object result, com.aspose.email.internal.contracts.ObjectHandle cookie) {
		// DBNull is the unset sentinel, so passing it as a result is rejected.
		if (result == com.aspose.email.internal.contracts.DBNull.INSTANCE) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{-24, -11, -15, -22, -46, -71}));
		}
		// Only the call that moves the count from 0 to 1 runs the callback. Later calls do
		// nothing, so the callback fires at most once.
		boolean doCallback = (this.completionState.get() & 0x7FFFFFFF) == 0 && (this.completionState.incrementAndGet() & 0x7FFFFFFF) == 0x00000001;
		if (doCallback) {
			// A value stored earlier with setResult takes priority over the one passed here.
			if (this.result == com.aspose.email.internal.contracts.DBNull.INSTANCE) {
				this.result = result;
			}
			ManualResetEvent wh = (ManualResetEvent)waitHandleRef.get();
			if (wh != null) try {
				wh.set();
			} catch (com.aspose.email.system.exceptions.ObjectDisposedException ignore) {}
			this.invokeCallback(cookie);
		}
	}

	final void completeWithResult(Object result) {
		complete(result, ObjectHandle.EMPTY);
	}

	final void markComplete() {
		complete(null, ObjectHandle.EMPTY);
	}

	/**
	 * Runs onFinished exactly once. It runs here unless the callback was queued, in which case
	 * runCallback runs it.
	 */
	protected void invokeCallback(ObjectHandle cookie) {
		boolean offloaded = false;
		CallbackDepth depth = AsyncOperation.getCallbackDepth();
		try {
			++depth.depth;
			if (callback != null) {
				// deeply nested callbacks are moved to the thread pool
				if (depth.depth >= 50) {
					ThreadPool.queueUserWorkItem(new CallbackDispatcher(this));
					offloaded = true;
				} else {
					callback.invoke(this);
				}
			}
		} finally {
			--depth.depth;
			if (!offloaded) {
				this.onFinished();
			}
		}
	}

	void runCallback(Object state) {
		try {
			callback.invoke(this);
		} finally {
			this.onFinished();
		}
	}

	/**
	 *  Called when the operation is complete.
	 */
	protected void onFinished() {

	}

	private static volatile ThreadLocal depthHolder = new ThreadLocal();

	private static CallbackDepth getCallbackDepth() {
		CallbackDepth holder;
		holder = (CallbackDepth)depthHolder.get();
		if (holder == null) {
			holder = new CallbackDepth();
			depthHolder.set(holder);
		}
		return holder;
	}

	final Object waitAndGetResult() {
		return waitForResult(true);
	}

	/**
	 * A wait handle this call creates itself is closed afterwards, unless getAsyncWaitHandle
	 * handed a handle out in the meantime.
	 */
	private Object waitForResult(boolean checkComplete) {
		ManualResetEvent wh = null;
		boolean releaseWh = false;
		boolean alreadyDone = checkComplete ? this.isCompleted() : this.isDone();
		if (!alreadyDone) {
			wh = (ManualResetEvent)waitHandleRef.get();
			if (wh == null) {
				ManualResetEvent[] newHandle = new ManualResetEvent[1];
				newHandle[0] = wh;
				releaseWh = this.tryInstallWaitHandle(newHandle);
				wh = newHandle[0];
			}
		}

		if (wh != null) {
			try {
				wh.waitOne(Timeout.INFINITE, false);
			} catch (com.aspose.email.system.exceptions.ObjectDisposedException ignore) {}
			finally {
				if (releaseWh && !waitHandleCreated) {
					wh = (ManualResetEvent)waitHandleRef.get();
					waitHandleRef.set(null);
					if (!waitHandleCreated) {
						wh.close();
					}
				}
			}
		}
		// Polls every 10 ms until result leaves the DBNull sentinel.
		while (result == com.aspose.email.internal.contracts.DBNull.INSTANCE) {
			ThreadIdHelper.waitMillis(10);
		}
		return result;
	}
}
