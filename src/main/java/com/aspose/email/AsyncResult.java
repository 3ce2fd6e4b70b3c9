package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import java.util.concurrent.atomic.AtomicInteger;

/**
 Represents an asynchronous result that can be explicitly signaled by the implementation when the operation has been completed.
 */

class AsyncResult extends AsyncOperation {
    private AtomicInteger pendingCount = new AtomicInteger(0);

    AsyncResult(Object owner, Object asyncState, AsyncCallback callback) {
        super(owner, asyncState, callback);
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
        this.setResult(result);
        this.tryComplete();
    }

    private void tryComplete() {
        if (this.pendingCount.decrementAndGet() == -1) {
            super.complete(this.getResult(), null);
        }
    }
}
