/*
 * Wraps a command sent over a connection or client; execute hands itself to an OkReplyCommand,
 * whose onReceive throws SmtpException for any reply code other than 250.
 */
package com.aspose.email;

/**
 * Task to send a command.
 */
class CommandSender extends AsyncCommand {
    public CommandSender(IConnection connection) {
        super(StringDecoder.decode(new byte[]{}), connection);
    }

    public CommandSender(CredentialsByHostClient client) {
        super(StringDecoder.decode(new byte[]{}), client);
    }

    @Override
    void execute() {
        //Checking for success
        OkReplyCommand okReplyCommand = new OkReplyCommand(this);
        okReplyCommand.processSynchronously();
    }
}
