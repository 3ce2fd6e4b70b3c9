/*
 * Retryable step that selects the given folder by its name, running synchronously through the
 * owner command. The restore uses it to select the target folder before searching that folder's
 * messages.
 */
package com.aspose.email;

class CreateFolderForInfoStep extends CancellationCallback {
    final AsyncCommand owner;
    final ImapFolderInfo folder;
    final ImapRestoreOperation outer;

    CreateFolderForInfoStep(final ImapRestoreOperation operation, final AsyncCommand command, final ImapFolderInfo target) {
        super();
        outer = operation;
        owner = command;
        folder = target;
    }

    /**
     * Runs this action.
     */
    @Override
    public void perform() {
        ImapSelectFolderCommand selectFolderTask = new ImapSelectFolderCommand(owner, folder.getName());
        selectFolderTask.processSynchronously();
    }
}
