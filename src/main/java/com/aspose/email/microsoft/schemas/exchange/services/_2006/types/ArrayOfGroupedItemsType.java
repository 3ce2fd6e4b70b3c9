package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfGroupedItemsType complex type.
 * 
 */
public class ArrayOfGroupedItemsType
{
	protected List groupedItems;

	/**
	 * Gets the value of the groupedItems property.
	 * 
	 */
	public List getGroupedItems()
	{
		// The list is created on first access, so callers never get null.
		if (groupedItems == null)
		{
			groupedItems = new ArrayList();
		}
		return this.groupedItems;
	}

}
