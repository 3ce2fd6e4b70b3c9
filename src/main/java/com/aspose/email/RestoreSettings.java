package com.aspose.email;

/** 
 Contains settings for restoring folders.
*/
public class RestoreSettings
{
	/**
	 Restoring options
	 
*/
	private int options;

	public final int getOptions()
	{
		return options;
	}

	public final void setOptions(int value)
	{
		options = value;
	}

	/**
	 Folders to restore.
	 
*/
	private ExchangeFolderInfoCollection folders;

	public final ExchangeFolderInfoCollection getFolders()
	{
		return folders;
	}

	public final void setFolders(ExchangeFolderInfoCollection value)
	{
		folders = value;
	}

	/**
	 Callback for an item about to be restored.
	 
*/
	private BeforeItemCallback beforeItemCallback;
	
	public final BeforeItemCallback getBeforeItemCallback()
	{
		return beforeItemCallback;
	}
	
	public final void setBeforeItemCallback(BeforeItemCallback value)
	{
		beforeItemCallback = value;
	}
}
