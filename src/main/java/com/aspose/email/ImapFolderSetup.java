package com.aspose.email;

class ImapFolderSetup extends ImapCommand
{

	/** 
	 Initializes a new instance of the ImapFolderSetup class.
	 
	 @param asyncCommand
	*/ 
	public ImapFolderSetup(AsyncCommand asyncCommand)
	{
		super(StringDecoder.decode(new byte[]{}), asyncCommand);
	}

	/** 
	 Resets the session's folder state.
	*/ 
	@Override
	public void checkForErrors()
	{
		super.checkForErrors();

		getSession().setStatus(1);
		getSession().setFolderInfo((ImapFolderInfo)null);
		getSession().setReadOnly(false);
	}
}
