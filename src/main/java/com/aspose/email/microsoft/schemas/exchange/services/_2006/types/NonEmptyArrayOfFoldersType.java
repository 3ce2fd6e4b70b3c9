/*
 * Holds folders of any kind in one untyped list, so folder types can be mixed; the getter creates
 * it empty on first call and returns it live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfFoldersType 
{

	/**
	 * Fields section
	 */
	protected List folderOrCalendarFolderOrContactsFolder;

	
	
	public List getFolderOrCalendarFolderOrContactsFolder() {
		if (folderOrCalendarFolderOrContactsFolder == null){
			folderOrCalendarFolderOrContactsFolder = new ArrayList();
		}
		return folderOrCalendarFolderOrContactsFolder;
	}
}
