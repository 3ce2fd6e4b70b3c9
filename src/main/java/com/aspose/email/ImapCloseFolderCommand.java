/*
 * Closes the selected IMAP folder and, once the server's reply passes the base error check, resets
 * the session's folder state.
 */
package com.aspose.email;

class ImapCloseFolderCommand extends ImapCommand
{
    public ImapCloseFolderCommand(AsyncCommand asyncCommand)
    {
        super(StringDecoder.decode(new byte[]{}), asyncCommand);
    }

    @Override
    public void checkForErrors()
    {
        super.checkForErrors();
        // These updates run only if super.checkForErrors did not throw, so a failed close leaves
        // the session's folder info untouched.
        this.getSession().setStatus(1);
        this.getSession().setFolderInfo((ImapFolderInfo)null);
    }
}
