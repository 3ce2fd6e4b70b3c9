/*
 * Retryable step that sends an ImapSelectRequest for the first folder in a one-element array.
 * deleteStaleFolders runs it for each server subfolder that has no counterpart in the storage.
 */
package com.aspose.email;

class DeleteFolderStep extends CancellationCallback {
    final AsyncCommand owner;
    final ImapFolderInfo[] folders;
    final ImapRestoreOperation outer;

    DeleteFolderStep(final ImapRestoreOperation operation, final AsyncCommand command, final ImapFolderInfo[] folderInfos) {
        super();
        outer = operation;
        owner = command;
        folders = folderInfos;
    }

    /**
     * Runs this action.
     */
    @Override
    public void perform() {
        ImapSelectRequest selectTask = new ImapSelectRequest(owner, folders[0].getName());
        selectTask.processSynchronously();

    }
}
