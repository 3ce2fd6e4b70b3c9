/*
 * Runs a challenge-response login as one command that can go through several rounds on the same
 * connection. The first execute sends the command name and the mechanism name. parseResponse keeps
 * the last reply line and marks the command completed unless that line is a "+" continuation.
 * While the command is not completed, each later execute passes the server text and the credential
 * to the mechanism and sends its answer. The responseReady event is reset before each write and
 * set after each parse, so awaitReady holds back the next round until the previous reply has been
 * parsed.
 */
package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

class Pop3AuthCommand extends Pop3AuthCommandBase {
    /**
     * Starts signalled, so the first awaitReady returns at once, before anything has been sent.
     */
    private final com.aspose.email.internal.threading.ManualResetEvent responseReady = new com.aspose.email.internal.threading.ManualResetEvent(true);
    private final Authenticator authMechanism;
    private final NetworkCredential credential;
    /**
     * Null until the first reply is parsed, and execute uses that null to choose the opening line
     * over a challenge answer. Volatile, so a write by parseResponse is visible to execute when
     * they run on different threads.
     */
    private volatile Pop3Response lastResponse;

    public Pop3AuthCommand(ImapCommand imapCommand, Authenticator authMechanism) {
        super(StringDecoder.decode(new byte[]{}), imapCommand);
        this.authMechanism = authMechanism;
        // Null when the settings hold no auth handler, and the mechanism then receives a null
        // credential. Otherwise the handler is asked by host, port and mechanism name.
        credential = imapCommand.getTransport().getSettings().getAuthHandler() == null ? null :
                imapCommand.getTransport().getSettings().getAuthHandler().getCredential(imapCommand.getTransport().getSettings().getHost(),
                        imapCommand.getTransport().getSettings().getPort(), authMechanism.getMechanismName());
    }

    @Override
    public void awaitReady() {
        // A timeout is recorded through setErrorInfo rather than thrown.
        if (!responseReady.waitOne(getTimeout())) {
            setErrorInfo(new TimeoutException("The operation '{0}' terminated. Timeout '{1}' has been reached.", getName(),
                    Integer.valueOf(getTimeout()))
            );
        }
    }

    @Override
    public void execute() {
        CommandBuilder commandText = new CommandBuilder();
        if (lastResponse == null) {
            commandText.writeString(getName());
            commandText.writeChar(' ');
            commandText.writeString(authMechanism.getMechanismName());
            commandText.writeBytes(crlf);
            // Reset before writing, so the next awaitReady waits for this round's reply and not
            // for an earlier one.
            responseReady.reset();
            getTransport().write2(commandText.toByteArray());
        } else {
            // Each later round gives the mechanism the server's last line and the credential. The
            // mechanism builds both the reply text and the label that is passed to writeCommand.
            TextOption textOption = authMechanism.createResponse(lastResponse.getText(), credential, this);
            commandText.writeString(textOption.getText());
            commandText.writeBytes(crlf);
            responseReady.reset();
            getTransport().writeCommand(commandText.toByteArray(), com.aspose.email.internal.contracts.StringFormatter.concat(new String[]{textOption.getLabel(), StringDecoder.decode(new byte[]{})}));
        }
    }

    @Override
    public void parseResponse() {
        // Only the final line of the reply is kept.
        lastResponse = getResponses()[getResponses().length - 1];
        // A "+" line is a continuation request; any other reply ends the exchange.
        boolean isValid = !com.aspose.email.internal.contracts.StringFormatter.startsWith(lastResponse.getText(), "+ ") &&
                !"+".equals(com.aspose.email.internal.contracts.StringFormatter.trim(lastResponse.getText()));
        setCompleted(isValid);
        // Set after setCompleted, so a thread woken by the event already sees the completed state.
        responseReady.set();
    }
}
