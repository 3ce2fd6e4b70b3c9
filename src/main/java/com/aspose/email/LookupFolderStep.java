/*
 * Retryable step that sends a NamedRequestTask for the first name in the array. restoreFolder runs
 * it when fetching the target folder by its full name returned nothing.
 */
package com.aspose.email;

class LookupFolderStep extends CancellationCallback {
    final AsyncCommand owner;
    final String[] names;
    final ImapRestoreOperation outer;

    LookupFolderStep(final ImapRestoreOperation operation, final AsyncCommand command, final String[] ss) {
        super();
        outer = operation;
        owner = command;
        names = ss;
    }

    /**
     * Runs this action.
     */
    @Override
    public void perform() {
        NamedRequestTask namedRequestTask = new NamedRequestTask(owner, names[0]);
        namedRequestTask.processSynchronously();

    }
}
