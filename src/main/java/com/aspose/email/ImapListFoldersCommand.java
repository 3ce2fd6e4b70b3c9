package com.aspose.email;

// -----------------------------------------------------------------------------------
// <class>
// Represents the List command for IMAP folders.
// </class>
// -----------------------------------------------------------------------------------

class ImapListFoldersCommand extends ListFoldersCommand
{
    // -----------------------------------------------------------------------------------
    // <method>
    // Initializes a new instance of the ImapListFoldersCommand class.
    // </method>
    // -----------------------------------------------------------------------------------
    public ImapListFoldersCommand(AsyncCommand asyncCommand, String reference, String mailbox)
    {
        super(asyncCommand, reference, mailbox);
    }
    
    // -----------------------------------------------------------------------------------
    // <method>
    // Description.
    // </method>
    //
    // <value>Returns the description of the command.</value>
    // -----------------------------------------------------------------------------------
    @Override
    public String getArguments()
    {
        return com.aspose.email.internal.contracts.StringFormatter.
                format(StringDecoder.decode(new byte[] {}),
                       new Object[] { ImapStringEncoder.encodeFolderName(this.getReference()),
                       ImapStringEncoder.encodeFolderName(this.getPattern()) });
    }
}
