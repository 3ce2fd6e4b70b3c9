/*
 * Gathers items in an untyped list created on first access; getItems returns that same live list,
 * and setItems fills it from an array.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfAllItemsType 
{

	/**
	 * Fields section
	 */
	protected List itemOrMessageOrCalendarItem;

	
	
	public List getItemOrMessageOrCalendarItem() {
		if (itemOrMessageOrCalendarItem == null){
			itemOrMessageOrCalendarItem = new ArrayList();
		}
		return itemOrMessageOrCalendarItem;
	}

	/**
	 * Appends rather than replaces, so two calls keep both batches; null entries are skipped and a
	 * null array throws.
	 */
	public void setItems(ItemType[] value) {
		for (ItemType item : value) {
			if (item != null)
				getItemOrMessageOrCalendarItem().add(item);
		}
	}
	
	public List getItems() {
		return getItemOrMessageOrCalendarItem();
	}
}
