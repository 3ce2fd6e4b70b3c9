/*
 * Collects item ids in an untyped list created on first access and returned live by the getter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfBaseItemIdsType 
{

	/**
	 * Fields section
	 */
	protected List itemIdOrOccurrenceItemIdOrRecurringMasterItemId;

	
	
	public List getItemIdOrOccurrenceItemIdOrRecurringMasterItemId() {
		if (itemIdOrOccurrenceItemIdOrRecurringMasterItemId == null){
			itemIdOrOccurrenceItemIdOrRecurringMasterItemId = new ArrayList();
		}
		return itemIdOrOccurrenceItemIdOrRecurringMasterItemId;
	}

	/**
	 * Accepts only ItemIdType, although other id kinds can still be added through the list getter.
	 */
	public void add(ItemIdType id) {
		getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(id);
	}
}
