/*
 * Passes a decoded string and the given ImapCommand to Pop3AuthCommandBase.
 */
package com.aspose.email;

class EmptyArchiveEntry extends Pop3AuthCommandBase 
{
    public EmptyArchiveEntry(final ImapCommand command)
    {
        super(StringDecoder.decode(new byte[] {}), command);
    }
}
