package com.aspose.email;

class ImapCloseFolderCommand extends ImapCommand
{
    public ImapCloseFolderCommand(AsyncCommand asyncCommand)
    {
        super(StringDecoder.decode(new byte[]{}), asyncCommand);
    }

    @Override
    public void processResponse()
    {
        super.processResponse();
        this.getSession().setState(1);
        this.getSession().setSelectedFolder((ImapFolderInfo)null);
    }
}
