/*
 * IMAP command with a fixed command string that passes its owning AsyncCommand on to ImapCommand.
 */
package com.aspose.email;

class ImapDefaultCommand extends ImapCommand
{
    public ImapDefaultCommand(AsyncCommand owner)
    {
        super(StringDecoder.decode((new byte[] {})), owner);
    }
}
