/*
 * Cancellation callback registered by the callback constructor; calling it aborts the owner's
 * worker thread.
 */
package com.aspose.email;

class CompletionCallback extends CancellationCallback
{
    final AsyncOperation2 owner;

    CompletionCallback(AsyncOperation2 operation)
    {
        owner = operation;
    }

    @Override
    public void call()
    {
        owner.execute();
    }
}
