/*
 * Retryable step that runs a FetchOperation on the owner command. The restore runs it at the end
 * of a folder's contents when the session is read-only.
 */
package com.aspose.email;

class FinalizeStep extends CancellationCallback {
    final AsyncCommand owner;
    final ImapRestoreOperation outer;

    FinalizeStep(final ImapRestoreOperation operation, final AsyncCommand command) {
        super();
        outer = operation;
        owner = command;
    }

    /**
     * Runs this action.
     */
    @Override
    public void perform() {
        FetchOperation fetchTask = new FetchOperation(owner);

        fetchTask.processSynchronously();
    }
}
