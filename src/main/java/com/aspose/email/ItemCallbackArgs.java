package com.aspose.email;

/** 
 This class provides callback arguments to provide an item on callback.

*/
public class ItemCallbackArgs
{
	private Object item;

	public ItemCallbackArgs(Object item)
	{
		this.item = item;
	}

	/** 
	 Gets or sets the item.
	*/
	public final Object getItem()
	{
		return item;
	}
	public final void setItem(Object value)
	{
		item = value;
	}
}
