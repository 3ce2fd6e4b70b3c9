package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

class ImapSelectFolderCommand2 extends ImapCommand
{
	private volatile String folderName;

	/**
	 * Initializes a new instance of the ImapSelectFolderCommand2 class.
	 * 
	 * @param parent
	 *            Parent command.
	 * @param folderName
	 *            Folder name.
	 */
	public ImapSelectFolderCommand2(AsyncCommand parent, String folderName)
	{
		super(StringDecoder.decode(new byte[]{}),
				parent, ImapStringEncoder.encodeFolderName(folderName));
		this.folderName = folderName;
	}

	/**
	 * Initializes a new instance of the ImapSelectFolderCommand2 class.
	 * 
	 * @param name
	 *            Command name.
	 * @param parent
	 *            Parent command.
	 * @param folderName
	 *            Folder name.
	 */
	public ImapSelectFolderCommand2(String name, AsyncCommand parent, String folderName)
	{
		super(name, parent, folderName);
	}

	/**
	 * Writes the command line.
	 */
	@Override
	public void execute()
	{
		TextBuilder request = new TextBuilder();
		request.append(getMailbox());
		request.append(' ');
		request.append(getName());
		request.append(' ');
		request.append('"');
		request.append(getArgument());
		request.append('"');
		request.append(newLine);
		getChannel().write(request.build());

		this.setCompleted(true);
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
