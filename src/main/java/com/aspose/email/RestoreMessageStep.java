/*
 * Retryable step that deletes one server message by its unique id through ImapDeleteMessagesTask.
 * The restore runs it, when option bit 4 is set, for server messages with no match in the storage.
 */
package com.aspose.email;

class RestoreMessageStep extends CancellationCallback {
    final AsyncCommand owner;
    final ImapMessageInfo message;
    final ImapRestoreOperation outer;

    RestoreMessageStep(final ImapRestoreOperation operation, final AsyncCommand command, final ImapMessageInfo info) {
        super();
        outer = operation;
        owner = command;
        message = info;
    }

    /**
     * Runs this action.
     */
    @Override
    public void perform() {
        ImapDeleteMessagesTask deleteMessagesTask = new ImapDeleteMessagesTask(owner, message.getUniqueId(), 0L, false);
        deleteMessagesTask.processSynchronously();
    }
}
