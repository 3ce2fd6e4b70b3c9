/*
 * Collects alternate ids in an untyped list created on first access and returned live by the
 * getter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfAlternateIdsType 
{

	/**
	 * Fields section
	 */
	protected List alternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId;

	
	
	public List getAlternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId() {
		if (alternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId == null){
			alternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId = new ArrayList();
		}
		return alternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId;
	}

	/**
	 * Goes through the getter so the list exists before the first append; null and duplicate ids
	 * are stored as given.
	 */
	public void add(AlternateIdType alternateId) {
		getAlternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId()
				.add(alternateId);
	}
}
