/*
 * Holds folder change descriptions in one untyped list, so append, set and delete entries share a
 * single ordered sequence; the getter creates it empty on first call and returns it live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfFolderChangeDescriptionsType 
{

	/**
	 * Fields section
	 */
	protected List appendToFolderFieldOrSetFolderFieldOrDeleteFolderField;

	
	
	public List getAppendToFolderFieldOrSetFolderFieldOrDeleteFolderField() {
		if (appendToFolderFieldOrSetFolderFieldOrDeleteFolderField == null){
			appendToFolderFieldOrSetFolderFieldOrDeleteFolderField = new ArrayList();
		}
		return appendToFolderFieldOrSetFolderFieldOrDeleteFolderField;
	}
}
