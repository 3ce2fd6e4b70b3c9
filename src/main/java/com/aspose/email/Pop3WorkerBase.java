/*
 * Manages two queues of ImapBaseCommand objects, pending requests and pending responses; each has
 * its own lock and its own worker thread. Enqueuing a command starts the matching worker or
 * signals it. Subclasses implement processRequest and processResponse as the worker bodies, and
 * dequeueRequest and dequeueResponse take commands from the head of each queue. completeRequest
 * removes a command from both queues, records how it ended and calls complete on it; failPending
 * does the same for every queued command. dispose sets the flag, wakes both signals and hands
 * shutdown to a thread-pool work item.
 */
package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.SocketException;
import com.aspose.email.system.exceptions.ThreadAbortException;

abstract class Pop3WorkerBase implements IDisposable
{
	private final Object disposeLock;
	protected volatile boolean disposed;
	protected final Object requestLock;
	/**
	 * Queued commands in arrival order; pendingRequests is guarded by requestLock and
	 * pendingResponses by responseLock.
	 */
	protected volatile List pendingRequests;
	protected volatile List pendingResponses;
	protected final Object responseLock;
	private volatile WorkerThreadOperation requestWorker;
	/**
	 * Cancels the current request worker and is replaced each time a new worker starts;
	 * responseTimer plays the same role for the response worker.
	 */
	protected volatile CancellationTokenSource requestTimer;
	private final Object requestWorkerLock;
	private volatile WorkerThreadOperation responseWorker;
	protected volatile CancellationTokenSource responseTimer;
	private final Object responseWorkerLock;
	private final NetworkConnection connection;
	/**
	 * Both signals start unset; start, stop and dispose set them so that threads waiting on them
	 * are released.
	 */
	protected final com.aspose.email.internal.threading.ManualResetEvent requestSignal;
	protected final com.aspose.email.internal.threading.ManualResetEvent responseSignal;

	protected Pop3WorkerBase(NetworkConnection connection)
	{
		this.disposeLock = new Object();
		this.disposed = false;

		this.requestLock = new Object();
		this.pendingRequests = new List();
		this.pendingResponses = new List();
		this.responseLock = new Object();

		this.requestWorkerLock = new Object();

		this.responseWorkerLock = new Object();

		this.requestSignal
			= new com.aspose.email.internal.threading.ManualResetEvent(false);
		this.responseSignal
			= new com.aspose.email.internal.threading.ManualResetEvent(false);

		this.connection = connection;
	}

	protected final NetworkConnection getConnection()
	{
		return this.connection;
	}

	protected void enqueueResponse(ImapBaseCommand command)
	{
		if (isDisposed()) {
			throw new AsposeException("Object has been disposed.");
		}
		// Unlike enqueueRequest, this ignores a null command instead of rejecting it.
		if (command == null) {
			return;
		}
		synchronized (this.responseLock)
		{
			this.pendingResponses.addItem(command);
		}
		// The worker is started or signalled after the lock is released.
		startResponseWorker();
	}

	protected final ImapBaseCommand dequeueResponse()
	{
		synchronized (this.responseLock)
		{
			// Returns the oldest command (first in, first out), or null when the queue is empty.
			if (this.pendingResponses.size() > 0)
			{
				ImapBaseCommand response = (ImapBaseCommand)this.pendingResponses.get_Item(0);
				this.pendingResponses.removeAt(0);
				return response;
			}
		}
		return null;
	}

	protected final ImapBaseCommand dequeueRequest()
	{
		synchronized (this.requestLock)
		{
			if (this.pendingRequests.size() > 0)
			{
				ImapBaseCommand request = (ImapBaseCommand)this.pendingRequests.get_Item(0);
				this.pendingRequests.removeAt(0);
				return request;
			}
		}
		return null;
	}

	public final void enqueueRequest(ImapBaseCommand command)
	{
		if (isDisposed()) {
			throw new AsposeException("Object has been disposed.");
		}
		if (command == null) {
			throw new AsposeException("Parameter can not be null");
		}
		// Requests are refused once the underlying connection has been disposed.
		if (this.connection.isDisposed()) {
			throw new AsposeException("The connection was closed.");
		}
		synchronized (this.requestLock)
		{
			this.pendingRequests.addItem(command);
		}
		startRequestWorker();
	}

	public final void completeRequest(ImapBaseCommand request, RuntimeException error)
	{
		if (request == null) {
			return;
		}
		// Each queue is searched under its own lock, never both at once; a command found in
		// neither queue is still completed.
		synchronized (this.requestLock)
		{
			int index;
			if ((index = this.pendingRequests.indexOf(request)) != -1) {
				this.pendingRequests.removeAt(index);
			}
		}

		synchronized (this.responseLock)
		{
			int index;
			if ((index = this.pendingResponses.indexOf(request)) != -1) {
				this.pendingResponses.removeAt(index);
			}
		}

		// An outcome already recorded (error, timeout or cancel) is kept; otherwise one is worked
		// out from error.
		if ((request.getErrorInfo() == null) && (!request.isTimedOut()) && (!request.isCanceled()))
		{
			if (error != null)
			{
				// Follows the causes down to the innermost one to reach the underlying socket
				// failure.
				Throwable root = error;

				while (root.getCause() != null) {
					root = root.getCause();
				}

				// Socket error 10060 is a connection timeout
				if (com.aspose.email.internal.types.TypeCast.isInstance2(root, SocketException.class))
				{
					SocketException socketException;
					switch (((socketException = (SocketException)root)).getErrorCode())
					{
						case 10060:
							// The new exception carries the request's timeout value as its message
							// argument.
							error = new TimeoutException("The operation terminated. Timeout '{0}' has been reached.", Integer.valueOf(request.getTimeout()));
					}

				}

				request.setErrorInfo(error);

				// These checks look at the stored error, not the root cause, so only its top-level
				// type sets a flag; any other type leaves just errorInfo set.
				if (com.aspose.email.internal.types.TypeCast.isInstance2(error, TimeoutException.class)) {
					request.setTimedOut(true);
				}
				else if (com.aspose.email.internal.types.TypeCast.isInstance2(error, OperationCanceledException.class)) {
					request.setCanceled(true);
				}
				else if (com.aspose.email.internal.types.TypeCast.isInstance2(error, ThreadAbortException.class)) {
					request.setCanceled(true);
				}
				else if (com.aspose.email.internal.types.TypeCast.isInstance2(error, InterruptedException.class))
					request.setCanceled(true);
			}
			else {
				// A null error is recorded as cancellation.
				request.setCanceled(true);
			}
		}
		// complete runs on every path, including when an outcome was already set.
		request.complete();
	}

	protected final void failAll()
	{
		failPending((RuntimeException)null);
	}

	protected final void failPending(RuntimeException error)
	{
		// Both worker timers are cancelled before the queues are emptied.
		if (this.requestTimer != null) {
			this.requestTimer.cancel();
		}
		if (this.responseTimer != null) {
			this.responseTimer.cancel();
		}
		failRequests(error);
		failResponses(error);
	}

	protected final void failRequests(RuntimeException error)
	{
		ImapBaseCommand[] copy = null;
		synchronized (this.requestLock)
		{
			// The queue is copied and cleared under the lock, and complete is called after the
			// lock is released, so completion code never runs while requestLock is held. A null
			// error marks each command canceled; a non-null one becomes its errorInfo.
			copy = (ImapBaseCommand[])this.pendingRequests.toArray(new ImapBaseCommand[0]);
			this.pendingRequests.clear();
		}
		if (copy != null)
		{
			ImapBaseCommand[] commands;
			int i = (commands = copy).length; for (int j = 0; j < i; j++) { ImapBaseCommand request = commands[j];

				if (error != null) {
					request.setErrorInfo(error);
				}
				else {
					request.setCanceled(true);
				}
				request.complete();
			}
		}
	}

	protected final void failResponses(RuntimeException error)
	{
		ImapBaseCommand[] copy = null;
		synchronized (this.responseLock)
		{
			// Same snapshot-then-complete pattern as failRequests, under responseLock.
			copy = (ImapBaseCommand[])this.pendingResponses.toArray(new ImapBaseCommand[0]);
			this.pendingResponses.clear();
		}
		if (copy != null)
		{
			ImapBaseCommand[] commands;
			int i = (commands = copy).length; for (int j = 0; j < i; j++) { ImapBaseCommand response = commands[j];

				if (error != null) {
					response.setErrorInfo(error);
				}
				else {
					response.setCanceled(true);
				}
				response.complete();
			}
		}
	}

	public final boolean isDisposed()
	{
		// Reads and writes of disposed both go through disposeLock.
		synchronized (this.disposeLock)
		{
			return this.disposed;
		}
	}

	public final void setDisposed(boolean value)
	{
		synchronized (this.disposeLock)
		{
			this.disposed = value;
		}
	}

	@Override
	public void dispose()
	{
		// A second call returns at once; the flag is set before the signals fire.
		if (isDisposed()) {
			return;
		}
		setDisposed(true);
		this.responseSignal.set();
		this.requestSignal.set();
		// Failing and stopping run on a pool thread, so dispose returns without waiting for them.
		com.aspose.email.internal.threading.ThreadPool.queueWorkItem(new DisposeCallback(this));
	}

	protected final void startRequestWorker()
	{
		synchronized (this.requestWorkerLock)
		{
			// If a worker exists and its state reports 3, no thread is started and responseSignal
			// is set instead. Otherwise a new CancellationTokenSource and a worker running
			// processRequest are created and started.
			if ((this.requestWorker != null) && (this.requestWorker.getState() == 3))
			{
				this.responseSignal.set();
			}
			else
			{
				this.requestTimer = new CancellationTokenSource();
				this.requestWorker = new WorkerThreadOperation(new ProcessRequestCallback(this), com.aspose.email.internal.types.TypeCast.cloneValue(this.requestTimer.getToken()), this.requestTimer.getToken(), 2);

				this.requestWorker.start();
			}
		}
	}

	protected final void stopRequestWorker()
	{
		WorkerThreadOperation operation;
		CancellationTokenSource timer;
		synchronized (this.requestWorkerLock)
		{
			// Worker and timer are detached together under the lock, so a second stop call finds
			// null and returns, and a later start builds new ones.
			operation = this.requestWorker;
			timer = this.requestTimer;
			this.requestWorker = null;
			this.requestTimer = null;
		}
		if (operation == null) {
			return;
		}
		// Both signals are set so a worker waiting on either one is released.
		this.responseSignal.set();
		this.requestSignal.set();
		try
		{
			// Anything thrown while cancelling or executing the detached operation is swallowed,
			// so shutdown goes on.
			if (timer.getToken().canBeCanceled())
			{
				timer.cancel();
				operation.execute();
			}
		} catch (Throwable e) {
		}
	}

	protected final void clearRequestWorker() {
		synchronized (this.requestWorkerLock)
		{
			// Drops the worker reference without cancelling it, so the next enqueue starts a new
			// worker.
			this.requestWorker = null;
		}
	}

	/**
	 * Body of the request worker thread, run through ProcessRequestCallback.
	 */
	protected abstract void processRequest(Object state);

	protected final void startResponseWorker()
	{
		synchronized (this.responseWorkerLock)
		{
			// Mirrors startRequestWorker: a worker in state 3 is kept and requestSignal is set;
			// otherwise a new timer and worker running processResponse are started.
			if ((this.responseWorker != null) && (this.responseWorker.getState() == 3))
			{
				this.requestSignal.set();
			}
			else
			{
				this.responseTimer = new CancellationTokenSource();
				this.responseWorker = new WorkerThreadOperation(new ProcessResponseCallback(this), this.responseTimer.getToken(), this.responseTimer.getToken(), 2);

				this.responseWorker.start();
			}
		}
	}

	protected final void stopResponseWorker()
	{
		WorkerThreadOperation operation;
		CancellationTokenSource timer;
		synchronized (this.responseWorkerLock)
		{
			// Detached under the lock just as in stopRequestWorker, so repeated stops are
			// harmless.
			operation = this.responseWorker;
			timer = this.responseTimer;
			this.responseWorker = null;
			this.responseTimer = null;
		}
		if (operation == null) {
			return;
		}
		this.requestSignal.set();
		this.responseSignal.set();
		try
		{
			if (timer.getToken().canBeCanceled())
			{
				timer.cancel();
				operation.execute();
			}
		} catch (Throwable e) {
		}
	}

	protected final void clearResponseWorker() {
		synchronized (this.responseWorkerLock)
		{
			// Drops the response worker without cancelling it, so the next enqueueResponse starts
			// a new one.
			this.responseWorker = null;
		}
	}

	/**
	 * Body of the response worker thread, run through ProcessResponseCallback.
	 */
	protected abstract void processResponse(Object state);
}
