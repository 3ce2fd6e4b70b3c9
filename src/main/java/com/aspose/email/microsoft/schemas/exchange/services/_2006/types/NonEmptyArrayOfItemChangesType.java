/*
 * Holds item changes in an untyped list created on first access; add appends through the getter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfItemChangesType 
{

	/**
	 * Fields section
	 */
	protected List itemChange;

	
	
	public List getItemChange() {
		if (itemChange == null){
			itemChange = new ArrayList();
		}
		return itemChange;
	}

	public void add(ItemChangeType change) {
		getItemChange().add(change);

	}
}
