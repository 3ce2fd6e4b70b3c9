/*
 * Invokes an ObjectAction with a cancellation token on a thread task and follows the same state
 * sequence as AsyncActionRunner: 3 on start, 5 on normal return, 6 on abort or
 * OperationCanceledException, and 7 for any other RuntimeException, with that exception kept in
 * owner.error.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.ThreadTask;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ThreadAbortException;

class AsyncFuncRunner extends ThreadTask
{
    /**
     * Function to invoke
     */
    final ObjectAction function;
    /**
     * Cancellation token.
     */
    final CancellationToken token;
    /**
     * Operation whose state is updated.
     */
    final WorkerThreadOperation owner;

    AsyncFuncRunner(WorkerThreadOperation operation, ObjectAction cancellationOnlyFunction,
                    CancellationToken cancellationToken)
    {
        this.owner = operation;
        function = cancellationOnlyFunction;
        token = cancellationToken;
    }

    @Override
    public void run()
    {
        try
        {
            owner.setState(3);
            // The token goes through TypeCast.cloneValue before it is handed to the function.
            function.accept(TypeCast.cloneValue(token));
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
            owner.error = t;
            owner.setState(7);
        }
        finally
        {
            // Setting doneEvent in finally means every outcome signals it.
            owner.doneEvent.set();
        }
    }
}
