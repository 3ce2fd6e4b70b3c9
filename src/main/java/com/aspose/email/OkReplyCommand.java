package com.aspose.email;

/**
 * Command that expects a 250 (OK) reply and throws otherwise.
 */
class OkReplyCommand extends ReplyCommand {
    public OkReplyCommand(AsyncCommand command) {
        super(StringDecoder.decode(new byte[]{}), command);
    }

    @Override
    public void processReply() {
        super.processReply();

        switch (getReplyCode()) {
            case 250:
                return;
            default:
                throw new SmtpException(getReplyCode(), getReplyText());
        }
    }
}
