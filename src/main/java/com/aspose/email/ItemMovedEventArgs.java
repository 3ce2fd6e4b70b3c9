package com.aspose.email;

import com.aspose.email.system.EventArgs;

/** 
 This event data is for ItemMoved event.

*/
public class ItemMovedEventArgs extends EventArgs
{
	private final MapiPropertyCollection itemProperties;
	private final String entryId;
	private final FolderInfo destinationFolder;

	ItemMovedEventArgs(MessageInfo itemInfo, FolderInfo destinationFolder)
	{
		this.destinationFolder = destinationFolder;
		entryId = itemInfo.getEntryIdString();
		itemProperties = itemInfo.getProperties();
	}
	ItemMovedEventArgs(FolderInfo itemInfo, FolderInfo destinationFolder)
	{
		this.destinationFolder = destinationFolder;
		entryId = itemInfo.getEntryIdString();
		itemProperties = itemInfo.getProperties();
	}
	ItemMovedEventArgs(String entryId, MapiPropertyCollection itemProperties, FolderInfo destinationFolder)
	{
		this.destinationFolder = destinationFolder;
		this.entryId = entryId;
		this.itemProperties = itemProperties;
	}
	public ItemMovedEventArgs(MessageInfo itemInfo)
	{
		this(itemInfo, null);
	}
	public ItemMovedEventArgs(FolderInfo itemInfo)
	{
		this(itemInfo, null);
	}
	public ItemMovedEventArgs(String entryId, MapiPropertyCollection itemProperties)
	{
		this(entryId, itemProperties, null);
	}

	/** 
	 Returns moved item properties
	*/
	public final MapiPropertyCollection getItemProperties()
	{
		return itemProperties;
	}

	/** 
	 Returns moved item EntryId
	*/
	public final String getEntryId()
	{
		return entryId;
	}

	/** 
	 Returns a destination folder of moved item
	*/
	public final FolderInfo getDestinationFolder()
	{
		return destinationFolder;
	}

	/** 
	 True if this is mail message, false otherwise
	*/
	public final boolean isMessage()
	{
		if (itemProperties.containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_A) || itemProperties.containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_W))
		{
			return true;
		}
		return false;
	}

	/** 
	 True if this is folder, false otherwise
	*/
	public final boolean isFolder()
	{
		return itemProperties.containsKey(MapiPropertyTag.PR_SUBFOLDERS);
	}
}
