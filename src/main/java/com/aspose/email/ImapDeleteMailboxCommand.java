package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

class ImapDeleteMailboxCommand extends ImapCommand
{
	private volatile String folderName;

	/**
	 * Initializes a new instance of the ImapDeleteMailboxCommand class.
	 * 
	 * @param parent
	 *            Parent command.
	 * @param folderName
	 *            Folder name.
	 */
	public ImapDeleteMailboxCommand(AsyncCommand parent, String folderName)
	{
		super(StringDecoder.decode(new byte[]{}),
				parent, ImapStringEncoder.encodeFolderName(folderName));
		this.folderName = folderName;
	}

	/**
	 * Initializes a new instance of the ImapDeleteMailboxCommand class.
	 * 
	 * @param name
	 *            Command name.
	 * @param parent
	 *            Parent command.
	 * @param folderName
	 *            Folder name.
	 */
	public ImapDeleteMailboxCommand(String name, AsyncCommand parent, String folderName)
	{
		super(name, parent, folderName);
	}

	/**
	 * Writes the command line.
	 */
	@Override
	public void execute()
	{
		CommandBuilder request = new CommandBuilder();
		request.writeString(getMailbox());
		request.writeChar(' ');
		request.writeString(getName());
		request.writeChar(' ');
		request.writeChar('"');
		request.writeString(getCommandText());
		request.writeChar('"');
		request.writeBytes(crlf);
		getTransport().write2(request.toByteArray());

		this.setFinished(true);
	}

	/**
	 * Resets the session folder info when its name matches this folder.
	 */
	@Override
	public void checkForErrors()
	{
		super.checkForErrors();
		if (getSession().getFolderInfo() != null
			&& StringFormatter.areEqual(StringFormatter.trim((String)TypeCast.coalesce(getSession().getFolderInfo().getName(), "")),
				StringFormatter.trim((String)TypeCast.coalesce(folderName, "")), CodePageProvider.getComparisonType()))
		{
			getSession().setFolderInfo((ImapFolderInfo)null);
		}
	}
}
