/*
 * Checks the reply to its command. Code 220 passes; any other code below 400, such as 250, raises
 * a protocol-violation error; 400 or above, such as 454, raises an error that carries the code.
 */
package com.aspose.email;

/**
 * Command that expects a 220 (service ready) reply and throws otherwise.
 */
class SmtpStartTlsCommand extends SmtpResponseCommand {
    public SmtpStartTlsCommand(AsyncCommand command) {
        super(StringDecoder.decode(new byte[]{}), command);
    }

    @Override
    public void onReceive() {
        super.onReceive();

        switch (getReplyCode()) {
            case 220:
                return;
            default:
                if (getReplyCode() < 400) {
                    throw new SmtpException("The server committed a protocol violation.", getResponseText());
                }
                throw new SmtpException(getReplyCode(), getResponseText(), true);
        }
    }
}
