package com.aspose.email;

/** 
 This class contains logical information about the one page from the paginated page collection.
*/
public class PageInfo
{
	private int itemsPerPage;
	private int totalCount;
	private int pageOffset;
	private int absoluteOffset;
	private boolean lastPage;
        
        protected PageInfo next;

	/** 
	 Initializes a new instance of the <see cref="T:Aspose.Email.PageInfo" /> class.
	*/
	public PageInfo(int messagesPerPage, int pageOffset)
	{
		this(0, messagesPerPage, pageOffset, true);
	}

	/** 
	 Initializes a new instance of the <see cref="T:Aspose.Email.PageInfo" /> class.
	*/
	public PageInfo(int totalCount, int messagesPerPage, int pageOffset, boolean lastPage)
	{
		this.totalCount = totalCount;
		itemsPerPage = messagesPerPage;
		this.pageOffset = pageOffset;
		this.lastPage = lastPage;
	}

	/** 
	 Initializes a new instance of the <see cref="T:Aspose.Email.PageInfo" /> class.
	*/
	public PageInfo(int totalCount, int messagesPerPage, int pageOffset, int absoluteOffset, boolean lastPage)
	{
		this.totalCount = totalCount;
		itemsPerPage = messagesPerPage;
		this.pageOffset = pageOffset;
		this.lastPage = lastPage;
		this.absoluteOffset = absoluteOffset;
	}

	/** 
	 Gets the page offset. 
	 Value from 0 to (TotalCount/MessagesPerPage).
	*/
	public final int getPageOffset()
	{
		return pageOffset;
	}
	/** 
	 Sets the page offset. 
	 Value from 0 to (TotalCount/MessagesPerPage).
	*/
	public final void setPageOffset(int value)
	{
		pageOffset = value;
	}

	/** 
	 Gets the absolute offset. Used for non-sequenced lists only.
	*/
	public final int getAbsoluteOffset()
	{
		return absoluteOffset;
	}
	/** 
	 Sets the absolute offset. Used for non-sequenced lists only.
	*/
	public final void setAbsoluteOffset(int value)
	{
		absoluteOffset = value;
	}

	/** 
	 Gets the value determines if this is the last page in paginated collection.
	*/
	public final boolean getLastPage()
	{
		return lastPage;
	}
	/** 
	 Sets the value determines if this is the last page in paginated collection.
	*/
	public final void setLastPage(boolean value)
	{
		lastPage = value;
	}

	/** 
	 Gets the total messages count.
	*/
	public final int getTotalCount()
	{
		return totalCount;
	}
	/** 
	 Sets the total messages count.
	*/
	public final void setTotalCount(int value)
	{
		totalCount = value;
	}

	/** 
	 Gets the messages per page.
	*/
	public final int getItemsPerPage()
	{
		return itemsPerPage;
	}
	/** 
	 Sets the messages per page.
	*/
	public final void setItemsPerPage(int value)
	{
		itemsPerPage = value;
	}

	public PageInfo getNextPage()
	{
		if (getLastPage() == false && next == null)
		{
			boolean isLast = getTotalCount() >= (getPageOffset() + 1) * getItemsPerPage();
			next = new PageInfo(getTotalCount(), getItemsPerPage(), getPageOffset() + 1, absoluteOffset, isLast);
		}

		return next;
	}
        
}
