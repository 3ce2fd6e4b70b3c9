/*
 * Cancellation callback registered by the function constructor; calling it aborts the owner's
 * worker thread.
 */
package com.aspose.email;

class CompletionNotifier extends CancellationCallback
{

    final AsyncOperation2 owner;

    CompletionNotifier(AsyncOperation2 operation)
    {
        owner = operation;
    }


    @Override
    public void call()
    {
        owner.execute();
    }
}
