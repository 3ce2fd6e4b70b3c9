package com.aspose.email;

/**
* Provides information about a page of items.
*/
public class ExchangeMessagePageInfo extends com.aspose.email.PageInfo
{
	/**
	* The list of items.
	*/
	private ExchangeMessageInfoCollection items = new ExchangeMessageInfoCollection();
	public final ExchangeMessageInfoCollection getItems()
	{
		return items;
	}
	/**
	* Returns information about the next page of items.
	* 
	* @return An object holding information about the next page of items.
	*/
	@Override
	public PageInfo getNextPage()
	{
		if (!getLastPage() && next == null)
		{
			boolean lastOne = getTotalCount() < ((getPageOffset() + 1) * getItemsPerPage());
			next = new ExchangeMessagePageInfo(getTotalCount(), getItemsPerPage(), getPageOffset() + 1, !lastOne);
		}
		return next;
	}
	
	ExchangeMessagePageInfo() {
		super(0, 0, 0, true);
	}
	
	ExchangeMessagePageInfo(int itemsPerPage) {
		super(0, itemsPerPage, 0, true);
	}
	
	ExchangeMessagePageInfo(int totalCount, int itemsPerPage) {
		super(totalCount, itemsPerPage);
	}
	
	ExchangeMessagePageInfo(int totalCount, int itemsPerPage, int pageOffset, boolean lastPage) {
		super(totalCount, itemsPerPage, pageOffset, lastPage);
	}
}
