/*
 * Runs commands one at a time on a worker started in the constructor. enqueue appends parentless
 * commands to a locked list and sets a manual-reset event. processQueue takes them from the front,
 * executes them, records cancel, timeout or error state and signals completion. Commands with a
 * parent skip the queue and run on the caller's thread. queueLock guards the list, and current
 * tracks the executing command so cancelAll and completeTask can reach it.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.SocketException;
import com.aspose.email.system.exceptions.ThreadAbortException;

class TaskRunner extends java.lang.Object implements IDisposable
{
	private final Object queueLock = new Object();
	private final List queue = new List();
	private final WorkerThreadOperation worker;
	private volatile boolean disposed;
	private final Object disposedLock = new Object();
	private final NetworkConnection owner;
	private final ManualResetEvent signal = new ManualResetEvent(false);
	
	/**
	 * Null between tasks; guarded by currentLock, and completeTask also holds queueLock while
	 * comparing with it.
	 */
	private ImapCommand current;
	private final Object currentLock = new Object();

	public TaskRunner(NetworkConnection owner)
	{
		this.worker = new WorkerThreadOperation(new WorkerLoop(this));
		this.worker.start();

		this.owner = owner;
	}

	private ImapCommand getCurrent()
	{
		synchronized(this.currentLock)
		{
			return this.current;
		}
	}
	
	private void setCurrent(ImapCommand value)
	{
		synchronized(this.currentLock)
		{
			this.current = value;
		}
	}

	public final boolean isDisposed()
	{
		synchronized(this.disposedLock)
		{
			return this.disposed;
		}
	}
	public final void setDisposed(boolean value)
	{
		synchronized(this.disposedLock)
		{
			this.disposed = value;
		}
	}

	public final NetworkConnection getOwner()
	{
		return this.owner;
	}

	/**
	 
	 Queues the given command.
	 
	 @param task
	 The task to queue.
	*/
	public final ImapCommand enqueue(ImapCommand task)
	{
		if (this.isDisposed())
		{
			throw new AsposeException("Object has been disposed.");
		}
		else
		// A task started by another task (it has a parent) is run at once instead of being queued.
		if (task.getParent() != null)
		{
			// Child tasks run on the caller's thread; throwIfFinished is checked before and after
			// execute, and the finally block signals completion even on failure.
			try
			{
				task.throwIfFinished();
				task.execute();
				task.throwIfFinished();
			}
			finally
			{
				task.signalCompletion();
			}
		}
		else
		{
			int index = -1;
			synchronized (this.queueLock)
			{
				// A command still waiting cannot be queued twice, but once the worker has taken
				// it, it may be enqueued again.
				if ((index = this.queue.indexOf(task)) >= 0)
				{
					throw new AsposeException("An item is already exists in the collection.");
				}

				this.queue.addItem(task);
			}
			// Wakes the worker if it is blocked on an empty queue.
			this.signal.set();
		}
		return task;
	}

	/**
	 
	 Removes the task from the queue and completes it.
	 
	 @param task
	 The task that is being dequeued.
	*/
	public final void completeTask(ImapCommand task, RuntimeException innerException)
	{
		if (task == null)
		{
			return;
		}

		synchronized(this.queueLock)
		{
			this.queue.removeItem(task);

			if (task == this.getCurrent())
			{
				this.setCurrent(null);
			}
		}

		// Only a task with no error, timeout or cancel yet is updated: with no exception it
		// becomes canceled, otherwise the unwrapped exception is stored and sets the matching
		// flag.
		if (task.getErrorInfo() == null)
		{
			if (!task.isTimedOut() && !task.isCanceled())
			{
				if (null == innerException)
				{
					task.setCanceled(true);
				}
				else
				{
					// Unwrap to the root cause.
					Throwable inner = null;

					inner = innerException;

					while (inner.getCause() != null)
					{
						inner = inner.getCause();
					}

					if (TypeCast.isInstance2(inner, SocketException.class))
					{
						switch (((SocketException) inner).getErrorCode())
						{
							// Connection timed out.
							case 10060:
								innerException = new TimeoutException("The operation terminated. Timeout '{0}' has been reached.", task.getTimeout());
								break;
						}
					}

					task.setErrorInfo(innerException);

					if (TypeCast.isInstance2(innerException, TimeoutException.class))
					{
						task.setTimedOut(true);
					}
					else
					{
						if (TypeCast.isInstance2(innerException, OperationCanceledException.class))
						{
							task.setCanceled(true);
						}
						else
						{
							if (TypeCast.isInstance2(innerException, ThreadAbortException.class))
							{
								task.setCanceled(true);
							}
							else
							{
								if (TypeCast.isInstance2(innerException, InterruptedException.class))
								{
									task.setCanceled(true);
								}
							}
						}
					}
				}
			}
		}

		task.signalCompletion();
	}

	public final void cancelAll()
	{
		synchronized(this.queueLock)
		{
			// Waiting tasks are canceled and signaled under the lock; the current task is then
			// canceled outside it through its own cancel method.
			for (Object task : this.queue)
			{
				((ImapCommand) task).setCanceled(true);
	
				((ImapCommand) task).signalCompletion();
			}

			this.queue.clear();
		}
	
		ImapCommand cmd = this.getCurrent();
		this.setCurrent(null);
	
		if (cmd != null)
		{
			cmd.cancel();
		}
	}

	/**
	 
	 Runs queued tasks until the runner is disposed.
	 
	*/
	final void processQueue()
	{
		while (!this.isDisposed())
		{
			// Cleared each pass so a finished task is no longer reached by cancelAll.
			this.setCurrent(null);

			final ImapCommand[] taskHolder = new ImapCommand[]{null};
			synchronized(this.queueLock)
			{
				if (this.queue.size() > 0)
				{
					taskHolder[0] = (ImapCommand)this.queue.get_Item(0);
					this.setCurrent(taskHolder[0]);
					this.queue.removeAt(0);
				}
				else
				{
					// Resetting inside the same lock as the empty check means a later enqueue sets
					// the event again, so the wait below cannot miss a new task.
					this.signal.reset();
				}
			}
			if (taskHolder[0] == null)
			{
				this.signal.waitOne();
				continue;
			}
			// Tasks canceled or timed out while queued are dropped without being executed.
			if (!this.isDisposed() && !taskHolder[0].isCanceled() && !taskHolder[0].isTimedOut())
			{
				try
				{
					taskHolder[0].execute();
				}
				catch (ThreadAbortException tae)
				{
					taskHolder[0].setCanceled(true);
	
					// An abort or timeout disposes the owning connection as well as marking the
					// task.
					this.getOwner().dispose();
				}
				catch (TimeoutException te)
				{
					taskHolder[0].setTimedOut(true);
	
					this.getOwner().dispose();
				}
				catch (OperationCanceledException exc)
				{
					taskHolder[0].setCanceled(true);
				}
				catch (RuntimeException ex)
				{
					// Unwrap to the root cause.
					Throwable inner = null;
	
					inner = ex;
	
					while (inner.getCause() != null)
					{
						inner = inner.getCause();
					}
	
					if (TypeCast.isInstance2(inner, SocketException.class))
					{
						switch (((SocketException) inner).getErrorCode())
						{
							// Connection timed out: stop the worker.
							case 10060:
								taskHolder[0].setTimedOut(true);
	
								this.getOwner().dispose();
								// Leaves the loop at once, though the finally block still queues
								// the callback and signals the task.
								return;
							default:
								taskHolder[0].setErrorInfo(ex);
								break;
						}
					}
					else
					{
						taskHolder[0].setErrorInfo(ex);
					}
				}
				finally
				{
					// The completion callback runs on a thread-pool thread, so the worker can move
					// to the next task; the holder array is shared with it.
					if (taskHolder[0].getCompletionCallback() != null)
					{
						ThreadPool.queueUserWorkItem(new ProcessCallback(this, taskHolder));
					}
					
					taskHolder[0].signalCompletion();
				}
			}
		}
	}

	@Override
	public void dispose()
	{
		// The flag is set before the event, so the woken worker sees it and leaves its loop.
		this.setDisposed(true);
		this.signal.set();

		this.cancelAll();
	}
}
