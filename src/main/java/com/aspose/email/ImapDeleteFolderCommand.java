package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ImapDeleteFolderCommand extends ImapCommand
{
    public ImapDeleteFolderCommand(AsyncCommand asyncCommand, String folder)
    {
        super(StringDecoder.decode(new byte[]{}), asyncCommand, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ImapStringEncoder.encodeFolderName(folder)}));
    }
}
