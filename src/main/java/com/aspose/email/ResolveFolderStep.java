/*
 * Retryable step that runs the first folder fetch held in a one-element array. restoreFolder then
 * reads the folder from that task, or null.
 */
package com.aspose.email;

class ResolveFolderStep extends CancellationCallback {
    final FolderDownloadTask[] results;
    final ImapRestoreOperation outer;

    ResolveFolderStep(final ImapRestoreOperation operation, final FolderDownloadTask[] tasks) {
        super();
        outer = operation;
        results = tasks;
    }

    /**
     * Runs this action.
     */
    @Override
    public void perform() {
        results[0].processSynchronously();
    }
}
