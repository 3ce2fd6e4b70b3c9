/*
 * Holds item change descriptions in one untyped list created on first access, so append, set and
 * delete entries share one ordered sequence.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfItemChangeDescriptionsType 
{

	/**
	 * Fields section
	 */
	protected List appendToItemFieldOrSetItemFieldOrDeleteItemField;

	
	
	public List getAppendToItemFieldOrSetItemFieldOrDeleteItemField() {
		if (appendToItemFieldOrSetItemFieldOrDeleteItemField == null){
			appendToItemFieldOrSetItemFieldOrDeleteItemField = new ArrayList();
		}
		return appendToItemFieldOrSetItemFieldOrDeleteItemField;
	}
	
	/**
	 * Appends through the getter, so the list exists before the first add.
	 */
	public void add(ItemChangeDescriptionType descr) {
		getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(descr);
	}
}
