/*
 * Holds folder names in an untyped list that the getter creates empty on first call and returns
 * live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfFolderNamesType 
{

	/**
	 * Fields section
	 */
	protected List folderName;

	
	
	public List getFolderName() {
		if (folderName == null){
			folderName = new ArrayList();
		}
		return folderName;
	}
}
