package com.aspose.email;

import java.util.concurrent.atomic.AtomicInteger;

/**
 Represents an asynchronous result that can be explicitly signaled by the implementation when the operation has been completed.
 */

class AsyncResult extends AsyncOperation {
    private AtomicInteger pendingCount;
    private Object result;

    final Object getResult() {
        return this.result;
    }

    /**
     Notifies the completion of the work.
     */
    final void signal() {
        this.tryComplete();
    }

    /**
     Notifies the completion of the work with the specified result.
     @param result The result.
     */
    final void signalResult(Object result) {
        this.setState(result);
        this.tryComplete();
    }

    private void tryComplete() {
        if (this.pendingCount.decrementAndGet() == -1) {
            super.complete(this.getState());
        }
    }
}
