package com.aspose.email;

import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.internal.threading.WorkerThread;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.threading.WaitHandle;

/**
 * Runs one callback on a background worker thread. State 2 means created, 3 running, 5 done, 6
 * canceled and 7 failed.
 */
class WorkerThreadOperation implements IAsyncResult, IDisposable
{
    private Object asyncState;
    private WorkerThread task;
    private CancellationToken completedEvent;
    RuntimeException error;
    private int flags;
    private int state;
    private Object stateLock;
    ManualResetEvent doneEvent;

    public WorkerThreadOperation(CancellationCallback cancellationCallback)
    {
        this(cancellationCallback, CancellationToken.getDefault().duplicate(), (0));
    }

    public WorkerThreadOperation(CancellationCallback cancellationCallback, CancellationToken cancellationToken,
                           int f)
    {
        // Both constructors start in state 2, and only the runner moves the state after that.
        state = 2;
        doneEvent = new ManualResetEvent(false);
        completedEvent = new CancellationToken();
        stateLock = new Object();
        task = new WorkerThread(new AsyncActionRunner(WorkerThreadOperation.this, cancellationCallback));
        task.setBackground(true);
        cancellationToken.copyTo(completedEvent);
        flags = f;
        // When the token is canceled, the callback aborts the worker thread.
        cancellationToken.register(new CompletionCallback(WorkerThreadOperation.this));
        // The action form clears the canceling flag and the function form sets it; the rest of the
        // setup is the same.
        cancellationToken.setCanceling(false);
        cancellationToken.setWaitHandle(doneEvent);
    }

    public WorkerThreadOperation(ObjectAction objectAction, Object obj, CancellationToken cancellationToken,
                           int f)
    {
        state = 2;
        doneEvent = new ManualResetEvent(false);
        completedEvent = new CancellationToken();
        stateLock = new Object();
        task = new WorkerThread(new AsyncFuncRunner(WorkerThreadOperation.this, objectAction, cancellationToken));
        task.setBackground(true);
        asyncState = obj;
        cancellationToken.copyTo(completedEvent);
        flags = f;
        cancellationToken.register(new CompletionNotifier(WorkerThreadOperation.this));
        cancellationToken.setCanceling(true);
        cancellationToken.setWaitHandle(doneEvent);
    }

    /**
     * Aborts the worker. Abort errors are swallowed because cancellation may race with normal
     * completion.
     */
    final void execute()
    {
        try
        {
            task.abort();
        }
        catch (Exception ignored)
        {

        }
    }

    public final int getState()
    {
        synchronized (stateLock)
        {
            return state;
        }
    }

    final void setState(int i)
    {
        synchronized (stateLock)
        {
            state = i;
        }
    }

    @Override
    public final boolean isCompleted()
    {
        // Only state 5 counts as completed; canceled and failed runs return false.
        if (getState() == 5)
            return true;
        return false;
    }


    @Override
    public final boolean getCompletedSynchronously()
    {
        return false;
    }


    public final void start()
    {
        // Resets the done event before the thread starts so that waiters block until the runner
        // sets it.
        doneEvent.reset();
        task.start();
    }

    @Override
    public final Object getAsyncState()
    {
        return asyncState;
    }


    @Override
    public final WaitHandle getAsyncWaitHandle()
    {
        return doneEvent;
    }


    @Override
    public void dispose()
    {
        // Only a live worker is aborted; after it finishes there is nothing to stop.
        if (task.isAlive())
            task.abort();
    }



    public final void wake()
    {
        task.interrupt();
    }
}
