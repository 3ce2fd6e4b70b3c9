/*
 * Runs a CancellationCallback as a thread task, reporting its outcome to the owning
 * WorkerThreadOperation through setState and its error field.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.ThreadTask;
import com.aspose.email.system.exceptions.ThreadAbortException;

class AsyncActionRunner extends ThreadTask
{
    /**
     * Action to run.
     */
    final CancellationCallback action;
    /**
     * Operation whose state is updated.
     */
    final WorkerThreadOperation owner;

    AsyncActionRunner(WorkerThreadOperation operation, CancellationCallback cancellationAction)
    {
        this.owner = operation;
        action = cancellationAction;
    }

    @Override
    public void run()
    {
        try
        {
            owner.setState(3);
            action.call();
            owner.setState(5);
        }
        catch (ThreadAbortException e)
        {
            owner.setState(6);
        }
        catch (OperationCanceledException e)
        {
            owner.setState(6);
        }
        catch (RuntimeException t)
        {
            // The error is assigned before state 7 is set.
            owner.error = t;
            owner.setState(7);
        }
        finally
        {
            // This runs on every path, including throwables not caught above, so anything waiting
            // on doneEvent is released.
            owner.doneEvent.set();
        }

    }
}
