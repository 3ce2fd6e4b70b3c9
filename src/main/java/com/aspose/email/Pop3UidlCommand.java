/*
 * Sends a POP3 UIDL request and parses the reply lines into message number and unique id pairs.
 * isEnabled is true when the command text is non-empty, and parseResponse then expects three
 * tokens per line instead of two. execute must run first so that the responses exist. getMessages
 * is null until parseResponse succeeds, and parseResponse throws a Pop3Exception when there are no
 * responses or a selected line fails to parse.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;

class Pop3UidlCommand extends ImapToggleCommand
{
    protected volatile Pop3MessageInfoCollection messages;

    public Pop3UidlCommand(AsyncCommand asyncCommand)
    {
        // Delegates with a null argument, which the toggle base receives unchanged.
        this(StringDecoder.decode(new byte[]{}), asyncCommand, null);
    }

    public Pop3UidlCommand(AsyncCommand asyncCommand, String argument)
    {
        this(StringDecoder.decode(new byte[]{}), asyncCommand, argument);
    }

    public Pop3UidlCommand(String command, AsyncCommand asyncCommand, String argument)
    {
        super(command, false, asyncCommand, argument);
    }

    public Pop3MessageInfoCollection getMessages()
    {
        return messages;
    }

    @Override
    public void parseResponse()
    {
        // Null or empty responses throw below. Otherwise a new, empty collection replaces any
        // earlier one.
        if (getResponses() != null && getResponses().length > 0)
        {
            this.messages = new Pop3MessageInfoCollection();
            // Only a first response of kind 1 is parsed. Any other kind returns an empty
            // collection without an error.
            if (getResponses()[0].getKind() == 1)
            {
                // Three tokens are expected when the command text is non-empty, and two otherwise.
                // Lines with a different token count are skipped rather than rejected.
                int uid_or_msg = this.isEnabled() ? 3 : 2;
                for (Pop3Response line : getResponses())
                {
                    String[] tokens = new String[3];
                    StringTokenEnumerator tokenizer = new StringTokenEnumerator(line.getText());
                    if (uid_or_msg == tokenizer.readTokens(3, tokens))
                    {
                        try
                        {
                            switch (uid_or_msg)
                            {
                                case 3:
                                    // In three-token mode, a line counts only when its first token
                                    // equals the marker, and the number and id come from tokens 1
                                    // and 2.
                                    if (StringDecoder.decode(new byte[]{}).equals(tokens[0]))
                                    {
                                        this.messages.addItem(new Pop3MessageInfo(IntFormatter.parse(tokens[1]), tokens[2]));
                                    }
                                    break;
                                case 2:
                                    // In two-token mode, a line whose first token equals the
                                    // marker is skipped. Example: "3 xyz" adds message 3 with id
                                    // "xyz".
                                    if (StringDecoder.decode(new byte[]{}).equals(tokens[0]))
                                    {
                                        break;
                                    }

                                    this.messages.addItem(new Pop3MessageInfo(IntFormatter.parse(tokens[0]), tokens[1]));
                                    break;
                            }
                        }
                        catch (RuntimeException ex)
                        {
                            // Any runtime failure while parsing, such as a non-numeric message
                            // number, is reported as an invalid UIDL response.
                            throw new Pop3Exception("The server returned an invalid response to the UIDL command.");
                        }
                    }
                }
            }
            return;
        }
        throw new Pop3Exception("The server returned an invalid response to the UIDL command.");
    }

    @Override
    public boolean isEnabled()
    {
        // Reads the command text on each call instead of a stored flag, so it follows the current
        // text.
        if (!StringFormatter.isNullOrEmpty(getCommandText()))
            return true;
        return false;
    }

    @Override
    public void execute()
    {
        try
        {
            CommandBuilder query = new CommandBuilder();
            query.writeString(this.getName());
            // The command text is appended after a single space only when it is non-empty,
            // matching isEnabled.
            if (!StringFormatter.isNullOrEmpty(getCommandText()))
            {
                query.writeChar(' ');
                query.writeString(this.getCommandText());
            }
            query.writeBytes(crlf);
            this.getTransport().write2(query.toByteArray());
        }
        finally
        {
            // Marks the command sent even when building or writing the request throws.
            this.setSent(true);
        }
    }
}
