package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
    Base class for IMAP commands that are sent with a mailbox.
*/
abstract class ImapCommand extends ImapBaseCommand
{

    protected ImapCommand(String name, AsyncCommand parentCommand)
    {
        this(name, parentCommand, (String)null);
    }


    protected ImapCommand(String name, AsyncCommand parentCommand, String strParam)
    {
        super(name, parentCommand, strParam);
    }

    protected ImapCommand(String name, IConnection connection)
    {
        super(name, connection, (String)null);
    }

    protected ImapCommand(String name, CredentialsByHostClient client)
    {
        super(name, client, (String)null);
    }

    /**
     * Gets the IMAP session of the command.
     * @return The session.
     */
    public ImapSession getSession()
    {
        return (ImapSession)getTransport();
    }

    private volatile String mailbox;

    public String getMailbox()
    {
        if (StringFormatter.isNullOrEmpty(mailbox))
        {
            // the command's tag: the worker matches the tagged response to the command by it
            mailbox = getSession().getHandler().nextTag();
        }

        return mailbox;
    }



    private volatile LiteralResponse lastResponse;

    /**
     * Gets the LastResponse.
     *
     * @return The LastResponse value.
     */
    public LiteralResponse getLastResponse()
    {
        return this.lastResponse;
    }

    /**
     * Gets the Responses.
     *
     * @return The Responses value.
     */
    public LiteralResponse[] getResponses()
    {
        return (LiteralResponse[])TypeCast.castValue(super.getResultValue(), LiteralResponse[].class);
    }

    /**
     * Stores the responses.
     * 
     * @param value The value.
     */
    final void handleResponses(LiteralResponse[] value)
    {
        setResultValue(value);
    }

    /**
     * Sends the command.
     */
    @Override
    public void execute()
    {
        try
        {
            CommandBuilder strBuilder = new CommandBuilder();
        
            
            strBuilder.writeString(getMailbox());
            strBuilder.writeChar(' ');
            strBuilder.writeString(getName());
            // the text given at construction (when any) and the subclass's arguments follow the name
            if (!StringFormatter.isNullOrEmpty(getCommandText()))
            {
                strBuilder.writeChar(' ');
                strBuilder.writeString(getCommandText());
            }
            
            
            if (!StringFormatter.isNullOrEmpty(getArguments()))
            {
                strBuilder.writeChar(' ');
                strBuilder.writeString(getArguments());
            }

            strBuilder.writeBytes(crlf);

            getTransport().write2(strBuilder.toByteArray());
        }
        catch (RuntimeException ex)
        {
            throw new ImapException("An error has arisen while command is sent.", ex);
        }
        finally
        {
            this.setSent(true);
        }
    }



    /**
    Checks the responses for errors.           
    */
    @Override
    public void checkForErrors()
    {
        this.checkResponses(3);
    }

    /**
     * Checks responses for it's correctness.
     * 
     * 
     * @param errorBit mask of error bits
     */
    public void checkResponses(int errorBit)
    {
        if (this.getResponses() == null || 
            this.getResponses().length == 0)
        {
            throw new ImapException("Empty response was received");
        }

        for (LiteralResponse r : getResponses())
        {
            if (r.getNumber() == 1)
            {
                // A response of this kind with code 4 is always an error.
                if (r.getSize() == 4)
                {
                    throw new ImapException(r.getSize(), r.getText());
                }
            }

            if (r.getNumber() == 2)
                this.lastResponse = r;

            if (((r.getNumber() == 2) && ((r.getSize() & errorBit) != 0)))
            {
                throw new ImapException(r.getSize(), r.getText());
            }
        }
    }
}
