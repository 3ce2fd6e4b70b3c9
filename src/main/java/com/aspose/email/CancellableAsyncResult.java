/*
 * Base for asynchronous commands that run over a pooled network connection. startOperation()
 * checks that the object is idle and not disposed, clears the error, cancel and timeout flags,
 * resets the completion event and hands the object to the transport; waitForResult() waits on the
 * event, runs the completion callback, then throws for timeout, cancellation or a stored error, or
 * returns the result value. An operation built with a parent uses the parent's transport and start
 * time, counts as canceled or timed out when the parent is, and is canceled when the parent
 * completes. The timeout 300000 is a sentinel for no limit: it is never reduced by elapsed time
 * and makes waitForResult wait without a limit.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.threading.WaitHandle;

abstract class CancellableAsyncResult implements IAsyncResult, IDisposable
{
	/**
	 * Created signaled, so isCompleted() is true before the first start and startOperation()
	 * accepts the first call.
	 */
	private final ManualResetEvent completionEvent = new ManualResetEvent(true);
	private final Object disposedLock = new Object();
	private volatile boolean disposed;
	private final Object callbackLock = new Object();
	private volatile AsyncCallback completionCallback;
	private final Object asyncStateLock = new Object();
	private volatile Object asyncState;
	private final Object resultLock = new Object();
	private volatile Object resultValue;
	private final Object errorLock = new Object();
	private volatile RuntimeException errorInfo;
	private final Object canceledLock = new Object();
	private volatile boolean canceled;
	private final Object timedOutLock = new Object();
	private volatile boolean timedOut;
	private final Object stopLock = new Object();
	private volatile boolean stopRequested;
	private final Object startTimeLock = new Object();
	/**
	 * MinValue means the operation has not started; getRemainingTimeout() then counts no time as
	 * used.
	 */
	private DateTime startTime = DateTime.MinValue.Clone();
	private final Object timeoutLock = new Object();
	private Integer timeoutValue;
	private NetworkConnection transport;
	private ConnectionPool pool;
	/** The id of the pool connection the operation runs on. */
	private int sessionId;
	
	private final String name;
	/**
	 * Set only by the parent constructor; when present, transport, start time, timeout fallback,
	 * cancel and timeout state all defer to it.
	 */
	private final AsyncCommand parent;
	
	final AsyncCommand getParent()
	{
		return parent;
	}
	public String getName()
	{
		return this.name;
	}
	
	
	/**
	 * Returns remaining timeout for this object. The value 300000 is returned unchanged.
	 */
	public int getRemainingTimeout()
	{
		DateTime st = getStartTime().Clone(); 
		// Milliseconds since the start time, measured against the start time getStartTime() picks,
		// which may be the parent's.
		int usedTime = DateTime.op_Equality(st, DateTime.MinValue) ? 0 : TypeCast.castToInt(Double.valueOf(DateTime.op_Subtraction(DateTime.getNow(), st).getTotalMilliseconds()), 14);
		synchronized (timeoutLock)
		{
			if (timeoutValue != null)
			{
				// Example: timeout 5000 with 7000 ms used gives 0, with 2000 ms used gives 3000;
				// the 300000 sentinel is returned as is.
				if (timeoutValue.intValue() == 300000)
					return timeoutValue;
				return (timeoutValue.intValue() - usedTime < 0 ? 0 : timeoutValue.intValue() - usedTime);
			}
			else
			{
				// Without an own timeout the parent's remaining time rules; otherwise the timeout
				// comes from a bound transport or, if none is bound yet, from the pool, so no
				// connection is acquired just to read it.
				if (getParent() != null)
					return getParent().getRemainingTimeout();
				if ((hasTransport() ? getTransport().getTimeout() : pool.getOperationTimeout()) == 300000)
					return (hasTransport() ? getTransport().getTimeout() : pool.getOperationTimeout());
				return ((hasTransport() ? getTransport().getTimeout() : pool.getOperationTimeout()) - usedTime < 0 ? 0 : (hasTransport() ? getTransport().getTimeout() : pool.getOperationTimeout()) - usedTime);
			}
		}
	}
	
	public int getTimeout()
	{
		synchronized (timeoutLock)
		{
			return timeoutValue != null ? timeoutValue : (getParent() != null ? getParent().getTimeout() : (hasTransport() ? getTransport().getTimeout() : pool.getOperationTimeout()));
		}
	}
	public void setTimeout(int value)
	{
		synchronized (timeoutLock)
		{
			// Zero or negative means no limit, stored as the 300000 sentinel; e.g. setTimeout(0)
			// makes getRemainingTimeout() return 300000.
			timeoutValue = (value <= 0 ? 300000 : value);
		}
	}
	
	public final DateTime getStartTime()
	{
		synchronized (startTimeLock)
		{
			synchronized (timeoutLock)
			{
				// The own start time is used only when an own timeout is set and the operation has
				// started; otherwise a child measures time from its parent's start.
				if (timeoutValue != null && DateTime.op_Inequality(startTime, DateTime.MinValue))
				{
					return startTime;
				}
			}
			return getParent() != null ? getParent().getStartTime() : startTime;
		}
	}
	public final void setStartTime(DateTime value)
	{
		synchronized (startTimeLock)
		{
			value.CloneTo(startTime);
		}
	}
	
	public NetworkConnection getTransport()
	{
		if(parent != null)
		{
			return parent.getTransport();
		}
		else
		{
			if (transport != null)
				return transport;
			// Lazily acquires a connection from the pool for this session id on first use and
			// keeps it for later calls.
			transport = pool.acquireConnection(sessionId, TypeCast.asType(this, AsyncCommand.class));
			return transport;
		}
	}
	public void setTransport(NetworkConnection value)
	{
		if (parent != null)
		{
			parent.setTransport(value);
		}
		else
		{
			transport = value;
		}
	}
	public boolean hasTransport()
	{
		if (parent != null)
			return parent.hasTransport();
		if (transport != null)
			return true;
		return false;
	}
	
	@Override
	public final boolean isCompleted()
	{
		// A zero wait polls the event without blocking.
		return completionEvent.waitOne(0, false);
	}
	
	@Override
	public final WaitHandle getAsyncWaitHandle()
	{
		return completionEvent;
	}
	
	@Override
	public final Object getAsyncState()
	{
		synchronized (asyncStateLock)
		{
			return asyncState;
		}
	}
	final void setAsyncState(Object value)
	{
		synchronized (asyncStateLock)
		{
			asyncState = value;
		}
	}
	
	@Override
	public final boolean getCompletedSynchronously()
	{
		return false;
	}
	
	/**
	 * Indicates whether the current operation or its parent was canceled.
	 */
	public final boolean isCanceled()
	{
		synchronized (canceledLock)
		{
			return canceled || (parent != null && parent.isCanceled());
		}
	}
	final void setCanceled(boolean value)
	{
		// Cancel requests are ignored once the operation has timed out, failed or been asked to
		// stop.
		if (isTimedOut() || getErrorInfo() != null || stopRequested)
			return;
		synchronized (canceledLock)
		{
			canceled = value;
		}
	}
	final void setStopRequested(boolean value)
	{
		synchronized (stopLock)
		{
			stopRequested = value;
		}
	}
	/**
	 * Indicates whether the current operation was terminated by 'timeout'.
	 */
	public final boolean isTimedOut()
	{
		synchronized (timedOutLock)
		{
			// Also counts as timed out when the remaining time has reached 0, even if the flag was
			// never set.
			return timedOut || (parent != null && parent.isTimedOut()) || getRemainingTimeout() == 0;
		}
	}
	final void setTimedOut(boolean value)
	{
		synchronized (timedOutLock)
		{
			timedOut = value;
		}
	}
	public final RuntimeException getErrorInfo()
	{
		synchronized (errorLock)
		{
			return errorInfo;
		}
	}
	final void setErrorInfo(RuntimeException value)
	{
		synchronized (errorLock)
		{
			errorInfo = value;
		}
	}
	
	public final AsyncCallback getCompletionCallback()
	{
		synchronized (callbackLock)
		{
			return completionCallback;
		}
	}
	final void setCompletionCallback(AsyncCallback value)
	{
		synchronized (callbackLock)
		{
			completionCallback = value;
		}
	}

	/**
	 * Marks the current instance as disposed and signals completion.
	 */
	@Override
	public void dispose()
	{
		setDisposed(true);
		signalCompletion();
	}
	
	/**
	 * Calls the completion callback once: it is taken off before the call, so that a later
	 * completion or wait (an end call made from the callback itself) does not call it again.
	 */
	final void invokeCallback(IAsyncResult logicalResult)
	{
		AsyncCallback callback;
		synchronized (callbackLock)
		{
			callback = completionCallback;
			completionCallback = null;
		}
		if (callback != null)
			callback.invoke(logicalResult);
	}
	final void throwIfFinished()
	{
		if (isTimedOut())
			throw new TimeoutException(StringFormatter.format("The operation '{0}' terminated. Timeout has been reached.", new Object[] { getName() }));
		else if (isCanceled())
			throw new OperationCanceledException("Operation has been canceled");
	}
	
	public final boolean isDisposed()
	{
		synchronized (disposedLock)
		{
			return disposed;
		}
	}
	public final void setDisposed(boolean value)
	{
		synchronized (disposedLock)
		{
			disposed = value;
		}
	}
	
	public Object getResultValue()
	{
		synchronized (resultLock)
		{
			return resultValue;
		}
	}
	public void setResultValue(Object value)
	{
		synchronized (resultLock)
		{
			resultValue = value;
		}
	}

	/**
	 * Marks the operation as completed (signals the wait handle) or as still running.
	 */
	final void setCompleted(boolean value)
	{
		if (value)
			completionEvent.set();
		else
			completionEvent.reset();
	}

	/**
	 * Signal a completion of the operation represented by the current object.
	 */
	public void signalCompletion()
	{
		completionEvent.set();
	}
	
	/**
	 * Processes current command synchronously i.e. caller thread waits for command's completion.
	 */
	public void processSynchronously()
	{
		// Starts without a callback and blocks until done; the result, or an exception, comes from
		// waitForResult().
		IAsyncResult r = beginOperation((AsyncCallback) null);
		setResultValue(waitForResult(r));
	}

	protected CancellableAsyncResult(String name, IConnection context)
	{
		this.name = name;
		this.parent = null;

		// Top-level operation: the pool and session id come from the connection context.
		pool = context.getSettings();
		sessionId = context.getSessionId();
	}

	protected CancellableAsyncResult(String name, CredentialsByHostClient client)
	{
		this.name = name;
		this.parent = null;
		pool = client.getSession();
		// The session id is the current thread's id, so operations from one thread share a pooled
		// connection.
		sessionId = ThreadIdHelper.currentId();
	}

	protected CancellableAsyncResult(String name, AsyncCommand parent)
	{
		this.name = name;
		this.parent = parent;
		if (parent != null)
		{
			// CompletionHandler calls onCompleted(), so the parent's completion cancels this
			// child.
			parent.addCompletedHandler(new CompletionHandler(this));
		}
	}

	/**
	 * Indicates whether the current object is syncrhonous or not.
	 */
	public boolean isSynchronous()
	{
		return false;
	}
	/**
	 * Starts asynchronous execution of the command represented by the current objects.
	 * @return async result.
	 * @throws AsposeException
	 */
	public IAsyncResult beginOperation()
	{
		return startOperation(null, null);
	}
	/**
	 * Starts asynchronous execution of the command represented by the current objects.
	 * @param callback The completion code callback that should be called when object will be processed asynchronously.
	 * @return async result.
	 * @throws AsposeException
	 */
	public IAsyncResult beginOperation(AsyncCallback callback)
	{
		return startOperation(callback, null);
	}
	public IAsyncResult startOperation(AsyncCallback callback, Object asyncState)
	{
		// Synchronous commands are not sent to the transport; they signal completion and return at
		// once.
		if (isSynchronous())
		{
			signalCompletion();
			return this;
		}

		if (isDisposed())
			throw new AsposeException("Object has been disposed.");
		// The event is signaled while idle, so an unsignaled event means a run is still in flight.
		if (!isCompleted())
			throw new AsposeException("Previous operation is still in progress.");

		// The error is cleared first because setCanceled() refuses changes while an error is
		// stored.
		setErrorInfo(null);
		setCanceled(false);
		setTimedOut(false);
		setStartTime(DateTime.getNow().Clone());
		// Reset before sending, so waiters block until the transport or dispose() signals
		// completion.
		completionEvent.reset();
		setCompletionCallback(callback);
		setAsyncState(asyncState);
		getTransport().sendObject(this);
		return this;
	}
	/**
	 * Ends a pending asynchronous operation and retrieves its result.
	 */
	public Object endOperation()
	{
		return waitForResult(this);
	}
	public Object waitForResult(IAsyncResult logicalResult)
	{
		// Waits on the given result's handle if one is passed, else on this object's own event.
		WaitHandle proxy = (logicalResult != null) ? logicalResult.getAsyncWaitHandle() : getAsyncWaitHandle();
		int timeout = getRemainingTimeout();
	
		boolean success = false;
		// success means the wait failed: waitOne returns false on timeout, hence the negation. A
		// remaining time of 0 counts as timed out without waiting, and the sentinel waits without
		// a limit.
		if (timeout > 0 && timeout != 300000)
		{
			success = !proxy.waitOne(timeout);
		}
		else if(timeout == 300000)
		{
			proxy.waitOne();
		}
		else
		{
			success = true;
		}
		success |= isTimedOut();

		// A disposed operation returns whatever result it has, with no callback and no exception.
		if (isDisposed())
		{
			return getResultValue();
		}
	
		// The callback runs before any exception is thrown, so it also sees failed and timed-out
		// runs.
		invokeCallback(logicalResult);
		if (success)
		{
			String erMsg = StringFormatter.format("The operation '{0}' terminated. Timeout '{1}' has been reached.", new Object[] { this.name, Integer.valueOf(timeout) });
			getTransport().logText(erMsg);
			// The connection is disposed on timeout, so the next getTransport() on a top-level
			// operation acquires a new one.
			getTransport().dispose();
			throw new TimeoutException(erMsg);
		}
		if (isCanceled())
			throw new OperationCanceledException("Operation has been canceled");
		else if (getErrorInfo() != null)
			throw getErrorInfo();
		else
		{
			// The callback taken at 844 is already cleared, so this only runs a callback set again
			// in between.
			invokeCallback(this);
			return getResultValue();
		}
	}
	/** 
	 Cancels current async command.
	 */
	public void cancel()
	{
		// A second cancel does nothing; the first sends this object to the transport so it can act
		// on the cancellation.
		if (isCanceled())
			return;

		setCanceled(true);
		getTransport().sendObjectAsync(this);
	}
	
	void onCompleted(Object sender, EventArgs e)
	{
		// Raised by the parent's completion through CompletionHandler.
		cancel();
	}
	
}
