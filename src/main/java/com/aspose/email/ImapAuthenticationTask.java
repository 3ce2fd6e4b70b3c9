package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.NetworkCredential;

class ImapAuthenticationTask extends ImapArgumentCommand {
    private final com.aspose.email.internal.threading.ManualResetEvent completionEvent = new com.aspose.email.internal.threading.ManualResetEvent(true);
    private volatile LiteralResponse lastResponse;

    private final Authenticator command;
    private final NetworkCredential credential;
    private final boolean requiresCredentials;

    public final LiteralResponse getLastResponse2() {
        return lastResponse;
    }

    public ImapAuthenticationTask(ImapCommand parent,
                                  Authenticator command, boolean requiresCredentials) {
        super(StringResources.getString(new byte[]{}), parent);

        this.command = command;

        this.credential = parent.getConnection().getSettings().getCredentials() == null ? null
                : parent.getConnection().getSettings().getCredentials().getCredential(
                parent.getConnection().getSettings().getHost(), parent.getConnection().getSettings().getPort(),
                command.getMechanism());

        this.requiresCredentials = requiresCredentials;
    }
    
    @Override
    public void waitForCompletion() {
        if (!completionEvent.waitOne(getWaitTimeout())) {
            setError(new TimeoutException("The operation '{0}' terminated. Timeout '{1}' has been reached.",
                    getCommandName(), getTimeout()));
        }
    }

    @Override
    public void send() {
        CommandBuilder builder = new CommandBuilder();

        if (lastResponse == null) {
            builder.append(this.getMailbox());
            builder.append(' ');
            builder.append(getCommandName());
            builder.append(' ');
            builder.append(command.getMechanism());

            String text = builder.toString();

            if (requiresCredentials && command.supportsInitialResponse()) {
                builder.append(' ');
                builder.append(command.createResponse("+", credential, this).getText());

                // the log shows a marker instead of the initial response
                text = StringFormatter.concat(new String[]{text, " ", Formatter.startMarker});
            }
            String log =
                    StringFormatter.concat(text,
                            StringResources.getString(new byte[]{}));

            builder.append(lock);

            completionEvent.reset();

            getConnection().send(builder.toBytes(), log);
        } else {
            try {
                TextOption option = command.createResponse(lastResponse.getRawText(), credential, this);
                builder.append(option.getText());
                builder.append(lock);

                completionEvent.reset();

                getConnection().send(builder.toBytes(),
                        StringFormatter.concat(new String[]{option.getLabel(),
                                StringResources.getString(new byte[]{})}));
            } catch (RuntimeException exp) {
                builder.append(lock);

                completionEvent.reset();

                getConnection().send(builder.toBytes(),
                        StringFormatter.concat(new String[]{exp.getMessage(),
                                StringResources.getString(new byte[]{})}));
            }
        }
    }

    @Override
    public void checkForErrors() {
        try {
            super.checkForErrors();

            if (getLastResponse() != null && getLastResponse().getSize() == 0) {
                getSession().setStatus(1);
            }
        } finally {
            lastResponse = getResponses()[getResponses().length - 1];

            setContinuation(lastResponse.getNumber() == 2);
            completionEvent.set();
        }
    }
}
