/*
 * Retryable step that runs the message search held in a one-element array. The caller reads the
 * result from that same search object after runWithRetry returns.
 */
package com.aspose.email;

class LoadMessagesStep extends CancellationCallback {
    final ImapMessageSearchCommand[] results;
    final ImapRestoreOperation outer;

    LoadMessagesStep(final ImapRestoreOperation operation, final ImapMessageSearchCommand[] searches) {
        super();
        outer = operation;
        results = searches;
    }

    /**
     * Runs this action.
     */
    @Override
    public void perform() {
        results[0].processSynchronously();
    }
}
