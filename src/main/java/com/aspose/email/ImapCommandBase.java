package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.EnumExtensions;

abstract class ImapCommandBase extends ImapCommand
{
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
    public void send()
    {
        TextBuilder query = new TextBuilder();
        query.append(this.getMailbox());
        query.appendChar(' ');
        query.append(this.getCommandName());
        query.appendChar(' ');
        query.append(StringFormatter.toUpper(EnumExtensions.toString(ImapMessageItemType.class, this.getType())));
        query.appendChar(' ');
        query.append(this.buildArguments());
        query.append(newLine);
        this.getTransport().write(query.build());
        this.setCommandSent(true);
    }
}
