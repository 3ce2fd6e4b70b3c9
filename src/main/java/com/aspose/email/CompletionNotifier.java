/*
 * Adapts a WorkerThreadOperation to CancellationCallback: call() only runs the owner's execute().
 */
package com.aspose.email;

class CompletionNotifier extends CancellationCallback
{

    final WorkerThreadOperation owner;

    CompletionNotifier(WorkerThreadOperation operation)
    {
        owner = operation;
    }


    @Override
    public void call()
    {
        owner.execute();
    }
}
