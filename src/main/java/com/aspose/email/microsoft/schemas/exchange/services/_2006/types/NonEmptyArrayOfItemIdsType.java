/*
 * Holds item ids in an untyped list that the getter creates empty on first call.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class NonEmptyArrayOfItemIdsType 
{

	/**
	 * Fields section
	 */
	protected List itemId;

	
	
	public List getItemId() {
		if (itemId == null) {
			itemId = new ArrayList();
		}
		return itemId;
	}
}
