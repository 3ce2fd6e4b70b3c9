/*
 * Adapts a WorkerThreadOperation to CancellationCallback: call() only runs the owner's execute().
 */
package com.aspose.email;

class CompletionCallback extends CancellationCallback
{
    final WorkerThreadOperation owner;

    CompletionCallback(WorkerThreadOperation operation)
    {
        owner = operation;
    }

    @Override
    public void call()
    {
        owner.execute();
    }
}
