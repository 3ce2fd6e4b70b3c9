package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfFoldersType complex type.
 * 
 */
public class ArrayOfFoldersType
{

	protected List folderOrCalendarFolderOrContactsFolder;

	/**
	 * Gets the value of the folderOrCalendarFolderOrContactsFolder property.
	 * 
	 */
	public List getFolderOrCalendarFolderOrContactsFolder()
	{
		// Lazily created so that size and get below work on an untouched object, where size
		// returns 0.
		if (folderOrCalendarFolderOrContactsFolder == null)
		{
			folderOrCalendarFolderOrContactsFolder = new ArrayList();
		}
		return this.folderOrCalendarFolderOrContactsFolder;
	}

	/**
	 * Returns the number of folders in the collection.
	 * 
	 * @return The number of folders in the collection.
	 */
	public int size()
	{
		// Goes through the getter so an untouched object reports 0 instead of throwing.
		return this.getFolderOrCalendarFolderOrContactsFolder().size();
	}

	/**
	 * Returns the folder at the specified index.
	 * 
	 * @param index The index of the folder.
	 * @return The folder at the specified index.
	 */
	public BaseFolderType get(int index)
	{
		// Throws IndexOutOfBoundsException for a bad index, and ClassCastException if an element
		// is not a BaseFolderType.
		return (BaseFolderType)this.getFolderOrCalendarFolderOrContactsFolder().get(index);
	}

}
