/*
 * Runs a challenge-and-answer authentication as a series of sends on the parent's transport. The
 * first execute writes getMailbox(), the command name and the authenticator's mechanism,
 * optionally followed by an initial response. Each later execute answers the newest server
 * response with the authenticator's reply. checkForErrors records that response and decides
 * whether the exchange is finished, and completionEvent makes onSend wait for that step before the
 * next send goes out.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.NetworkCredential;

class ImapAuthenticationTask extends ImapArgumentCommand {
    /**
     * Starts signaled so the first onSend does not wait. execute resets it just before each write,
     * and checkForErrors sets it again once the reply is handled.
     */
    private final com.aspose.email.internal.threading.ManualResetEvent completionEvent = new com.aspose.email.internal.threading.ManualResetEvent(true);
    /**
     * Null until the first reply has been processed; that null is what makes execute send the
     * opening line instead of an answer. Volatile so a value written in checkForErrors is seen by
     * a later execute.
     */
    private volatile LiteralResponse lastResponse;

    private final Authenticator command;
    private final NetworkCredential credential;
    private final boolean requiresCredentials;

    public final LiteralResponse getLastResponse2() {
        return lastResponse;
    }

    public ImapAuthenticationTask(AsyncCommand parent,
                                  Authenticator command, boolean requiresCredentials) {
        super(StringDecoder.decode(new byte[]{}), parent);

        this.command = command;

        // The credential is requested from the transport settings' auth handler for host, port and
        // mechanism. With no handler it stays null and is passed to createResponse as null.
        this.credential = parent.getTransport().getSettings().getAuthHandler() == null ? null
                : parent.getTransport().getSettings().getAuthHandler().getCredential(
                parent.getTransport().getSettings().getHost(), parent.getTransport().getSettings().getPort(),
                command.getMechanism());

        this.requiresCredentials = requiresCredentials;
    }
    
    // Before each step: waits until the server's answer to the previous step has been processed.
    @Override
    public void onSend() {
        if (!completionEvent.waitOne(getTimeout())) {
            // The timeout is recorded with setErrorInfo rather than thrown, and onSend then
            // returns normally.
            setErrorInfo(new TimeoutException("The operation '{0}' terminated. Timeout '{1}' has been reached.",
                    getName(), Integer.valueOf(getTimeout())));
        }
    }

    @Override
    public void execute() {
        CommandBuilder builder = new CommandBuilder();

        if (lastResponse == null) {
            builder.writeString(this.getMailbox());
            builder.writeChar(' ');
            builder.writeString(getName());
            builder.writeChar(' ');
            builder.writeString(command.getMechanism());

            String text = builder.toString();

            // An initial response goes on the first line only when credentials are required and
            // the authenticator supports it. With no challenge received yet, "+" is passed in
            // place of one.
            if (requiresCredentials && command.supportsInitialResponse()) {
                builder.writeChar(' ');
                builder.writeString(command.createResponse("+", credential, this).getText());

                // the log shows a marker instead of the initial response
                text = StringFormatter.concat(new String[]{text, " ", Formatter.startMarker});
            }
            String log =
                    StringFormatter.concat(text,
                            StringDecoder.decode(new byte[]{}));

            // The log text was taken before this point, so the CRLF reaches the transport but not
            // the log.
            builder.writeBytes(crlf);

            // Reset right before writing, so the next onSend blocks until checkForErrors has
            // handled the reply to this line.
            completionEvent.reset();

            getTransport().writeCommand(builder.toByteArray(), log);
        } else {
            try {
                // The answer is built from the raw text of the last response. The option's label,
                // not its text, is what gets logged.
                TextOption option = command.createResponse(lastResponse.getRawText(), credential, this);
                builder.writeString(option.getText());
                builder.writeBytes(crlf);

                completionEvent.reset();

                getTransport().writeCommand(builder.toByteArray(),
                        StringFormatter.concat(new String[]{option.getLabel(),
                                StringDecoder.decode(new byte[]{})}));
            } catch (RuntimeException exp) {
                // If building the answer throws, a bare CRLF is sent in its place and the
                // exception message is logged, so the exchange still advances to the server's next
                // reply.
                builder.writeBytes(crlf);

                completionEvent.reset();

                getTransport().writeCommand(builder.toByteArray(),
                        StringFormatter.concat(new String[]{exp.getMessage(),
                                StringDecoder.decode(new byte[]{})}));
            }
        }
    }

    @Override
    public void checkForErrors() {
        try {
            super.checkForErrors();

            // Session status becomes 1 only when super.checkForErrors passed and the last response
            // has size 0.
            if (getLastResponse() != null && getLastResponse().getSize() == 0) {
                getSession().setStatus(1);
            }
        } finally {
            // This is in finally so that lastResponse and the event are updated even when
            // super.checkForErrors throws; otherwise the next onSend would wait until timeout. It
            // assumes at least one response, because an empty array throws here.
            lastResponse = getResponses()[getResponses().length - 1];

            // a tagged response ends the exchange; a continuation asks for the next step
            setFinished(lastResponse.getNumber() == 2);
            completionEvent.set();
        }
    }
}
