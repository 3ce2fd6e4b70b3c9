/*
 * Builds the IMAP command sent for one folder, as part of an asynchronous command.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ImapUnsubscribeFolderCommand extends ImapCommand
{
    public ImapUnsubscribeFolderCommand(AsyncCommand asyncCommand, String folder)
    {
        // The folder name is encoded before it is formatted into the command text.
        super(StringDecoder.decode(new byte[]{}), asyncCommand, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ImapStringEncoder.encodeFolderName(folder)}));
    }
}
