/*
 * Holds folder changes in an untyped list that the getter creates empty on first call and returns
 * live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfFolderChangesType 
{

	/**
	 * Fields section
	 */
	protected List folderChange;

	
	
	public List getFolderChange() {
		if (folderChange == null){
			folderChange = new ArrayList();
		}
		return folderChange;
	}
}
