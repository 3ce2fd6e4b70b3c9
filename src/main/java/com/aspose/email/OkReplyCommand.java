/*
 * Wraps another AsyncCommand. The reply code is checked only after the base onReceive has run, and
 * a failure reports that code together with the response text in an SmtpException.
 */
package com.aspose.email;

/**
 * Command that expects a 250 (OK) reply and throws otherwise.
 */
class OkReplyCommand extends SmtpResponseCommand {
    public OkReplyCommand(AsyncCommand command) {
        super(StringDecoder.decode(new byte[]{}), command);
    }

    @Override
    public void onReceive() {
        super.onReceive();

        switch (getReplyCode()) {
            case 250:
                return;
            default:
                throw new SmtpException(getReplyCode(), getResponseText());
        }
    }
}
