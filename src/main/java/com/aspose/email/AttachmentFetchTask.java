/*
 * Runs the attachment fetch as an asynchronous command: execute builds an AttachmentFetchCommand
 * bound to this task, runs it synchronously, stores its attachment as the task result and marks
 * the task complete.
 */
package com.aspose.email;

class AttachmentFetchTask extends AsyncCommand {
    private final int attachmentIndex;
    private final String attachmentId;

    public AttachmentFetchTask(IConnection connection, int attachmentIndex, String attachmentId) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.attachmentIndex = attachmentIndex;
        this.attachmentId = attachmentId;
    }

    public AttachmentFetchTask(CredentialsByHostClient client, int attachmentIndex, String attachmentId) {

        super(StringDecoder.decode(new byte[]{}), client);
        this.attachmentIndex = attachmentIndex;
        this.attachmentId = attachmentId;
    }

    @Override
    void execute() {
        AttachmentFetchCommand command = new AttachmentFetchCommand(this, this.attachmentIndex, this.attachmentId);
        command.processSynchronously();
        // The result is stored before complete, so completion is signalled only once the
        // attachment is set.
        this.setResultValue(command.getAttachment());
        this.complete();

    }
}
