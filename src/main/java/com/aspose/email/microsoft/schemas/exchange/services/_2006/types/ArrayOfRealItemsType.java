/*
 * Holds a mixed list of items that its getter creates on demand, and converts that list to an
 * ItemType array when asked.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRealItemsType
{
	protected List itemOrMessageOrCalendarItem;

	public List getItemOrMessageOrCalendarItem()
	{
		if (itemOrMessageOrCalendarItem == null)
		{
			itemOrMessageOrCalendarItem = new ArrayList();
		}
		return this.itemOrMessageOrCalendarItem;
	}
	
	public ItemType[] getItems()
	{
	    // Returns null, not an empty array, while the list has never been created; once created
	    // but empty, the result is a zero-length array.
	    if(this.itemOrMessageOrCalendarItem == null)
	    	return null;
	    // toArray copies into a new ItemType array; an element that is not an ItemType makes it
	    // throw ArrayStoreException.
	    return (ItemType[])this.itemOrMessageOrCalendarItem.toArray(new ItemType[0]);
	}
}
