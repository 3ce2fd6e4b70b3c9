/*
 * Collects folder ids in an untyped list created on first access and returned live by the getter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfBaseFolderIdsType 
{

	/**
	 * Fields section
	 */
	protected List folderIdOrDistinguishedFolderId;

	
	
	public List getFolderIdOrDistinguishedFolderId() {
		if (folderIdOrDistinguishedFolderId == null){
			folderIdOrDistinguishedFolderId = new ArrayList();
		}
		return folderIdOrDistinguishedFolderId;
	}

	/**
	 * Appends through the getter, so no setup call is needed before the first add.
	 */
	public void add(BaseFolderIdType id) {
		getFolderIdOrDistinguishedFolderId().add(id);
	}
}
