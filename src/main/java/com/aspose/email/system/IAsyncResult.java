package com.aspose.email.system;

import com.aspose.email.system.threading.WaitHandle;

/**
 * Represents the status of an asynchronous operation.
 */
public interface IAsyncResult {
    /**
     * Gets a user-defined object that qualifies or contains information about an asynchronous operation.
     */
    Object getAsyncState();

    /**
     * Gets a WaitHandle that is used to wait for an asynchronous operation to complete.
     */
    WaitHandle getAsyncWaitHandle();

    /**
     * Gets a value that indicates whether the asynchronous operation completed synchronously.
     */
    boolean getCompletedSynchronously();

    /**
     * Gets a value that indicates whether the asynchronous operation has completed.
     */
    boolean isCompleted();
}
