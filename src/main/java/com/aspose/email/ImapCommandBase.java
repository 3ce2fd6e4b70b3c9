/*
 * Base class for IMAP commands that carry a message item type. execute writes one request line:
 * the mailbox, the command name, the type's registered name in upper case, then the subclass's
 * arguments.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.EnumExtensions;

abstract class ImapCommandBase extends ImapCommand
{
    /**
     * An ImapMessageItemType value from 0 to 4, which execute turns into its registered constant
     * name.
     */
    private final int type;

    protected ImapCommandBase(AsyncCommand asyncCommand, int type)
    {
        super(StringDecoder.decode(new byte[]{}), asyncCommand);
        this.type = type;
    }

    public int getType()
    {
        return type;
    }

    @Override
    public void execute()
    {
        CommandBuilder query = new CommandBuilder();
        query.writeString(this.getMailbox());
        query.writeChar(' ');
        query.writeString(this.getName());
        query.writeChar(' ');
        // Looks up the registered name for the type number and upper-cases it, so the name's
        // casing in the enum does not reach the wire.
        query.writeString(StringFormatter.toUpper(EnumExtensions.toString(ImapMessageItemType.class, this.getType())));
        query.writeChar(' ');
        query.writeString(this.getArguments());
        query.writeBytes(crlf);
        this.getTransport().write2(query.toByteArray());
        // Marks the command as sent only after the write returns, so an exception from the
        // transport leaves it unsent.
        this.setSent(true);
    }
}
