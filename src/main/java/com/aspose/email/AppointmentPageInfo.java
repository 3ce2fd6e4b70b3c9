package com.aspose.email;

public class AppointmentPageInfo extends PageInfo
{
	private AppointmentCollection items;
	/**
	 * Initializes a new instance of the {@link AppointmentPageInfo} class.
	 */
	AppointmentPageInfo()
	{
		super(0, -1, 0, true);
		items = new AppointmentCollection();
	}

	/**
	 * Initializes a new instance of the {@link AppointmentPageInfo} class.
	 * 
	 * @param totalCount Total count of items.
	 * @param itemsPerPage Number of items per page.
	 * @param pageOffset Page offset.
	 * @param hasMoreItems Indicating did the last page was received or no.
	 */
	AppointmentPageInfo(int totalCount, int itemsPerPage, int pageOffset, boolean hasMoreItems)
	{
		super(totalCount, itemsPerPage, pageOffset, hasMoreItems);
		items = new AppointmentCollection();
	}

	/**
	 * Initializes a new instance of the {@link AppointmentPageInfo} class.
	 * 
	 * @param collection Collection of appointments.
	 * @param totalCount Total count of items.
	 * @param itemsPerPage Number of items per page.
	 * @param pageOffset Page offset.
	 * @param hasMoreItems Indicating did the last page was received or no.
	 */
	AppointmentPageInfo(AppointmentCollection collection, int totalCount, int itemsPerPage, int pageOffset, boolean hasMoreItems)
	{
		super(totalCount, itemsPerPage, pageOffset, hasMoreItems);

		items = collection != null ? collection : new AppointmentCollection();
	}

	/**
	 * Gets a {@link AppointmentCollection} indicating the collection of the appointments.
	 * 
	 * @return the appointment collection.
	 */
	public final AppointmentCollection getItems()
	{
		return items;
	}

	/**
	 * Returns information about next {@link AppointmentPageInfo}.
	 * @return Information about next {@link AppointmentPageInfo}.
	 */
	@Override
	public PageInfo getNextPage()
	{
		if (!this.getLastPage() && next == null)
		{
			boolean isNext = getTotalCount() >= (getPageOffset() + 1) * getItemsPerPage();
			next = new AppointmentPageInfo(getTotalCount(), getItemsPerPage(), getPageOffset() + 1, isNext);
		}

		return next;
	}
}
