package com.aspose.email;

/**
 * An IMAP command sent with arguments after its name: the subclasses give the arguments, which
 * {@link ImapCommand#execute()} writes after the command text.
 */
abstract class ImapArgumentCommand extends ImapCommand
{
    protected ImapArgumentCommand(String name, AsyncCommand parentCommand)
    {
        super(name, parentCommand);
    }

    protected ImapArgumentCommand(String name, IConnection connection)
    {
        super(name, connection);
    }

    protected ImapArgumentCommand(String name, CredentialsByHostClient client)
    {
        super(name, client);
    }
}
