/*
 * Retryable step that runs the FolderListRequest held in a one-element array.
 * restoreFolderContents reads the listed server subfolders from that request once it succeeds.
 */
package com.aspose.email;

class ResolveFolderCollectionStep extends CancellationCallback {
    final FolderListRequest[] results;
    final ImapRestoreOperation outer;

    ResolveFolderCollectionStep(final ImapRestoreOperation operation, final FolderListRequest[] requests) {
        super();
        outer = operation;
        results = requests;
    }

    /**
     * Runs this action.
     */
    @Override
    public void perform() {
        results[0].processSynchronously();
    }
}
