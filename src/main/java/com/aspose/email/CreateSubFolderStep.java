/*
 * Retryable step that selects, by name, the first folder in a one-element array.
 * restoreFolderCollection uses it in its finally block to select again the folder that was
 * selected before the restore.
 */
package com.aspose.email;

class CreateSubFolderStep extends CancellationCallback {
    final AsyncCommand owner;
    final ImapFolderInfo[] folders;
    final ImapRestoreOperation outer;

    CreateSubFolderStep(final ImapRestoreOperation operation, final AsyncCommand command, final ImapFolderInfo[] folderInfos) {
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
        ImapSelectFolderCommand selectFolderTask = new ImapSelectFolderCommand(owner, folders[0].getName());
        selectFolderTask.processSynchronously();
    }
}
