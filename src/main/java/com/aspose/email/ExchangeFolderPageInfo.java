package com.aspose.email;

/**
 * <p>One page of the sub-folders of an Exchange folder: the folders of the page and where the
 * page stands among all pages.</p>
 */
public class ExchangeFolderPageInfo extends PageInfo
{
	private final ExchangeFolderInfoCollection items = new ExchangeFolderInfoCollection();

	/**
	 * Initializes a new instance of the {@link ExchangeFolderPageInfo} class.
	 *
	 * @param itemsPerPage Number of folders per page; 0 or less for all.
	 * @param pageOffset Page offset.
	 */
	ExchangeFolderPageInfo(int itemsPerPage, int pageOffset)
	{
		super(itemsPerPage, pageOffset);
	}

	/**
	 * Gets the folders of the page.
	 *
	 * @return the folder collection.
	 */
	public final ExchangeFolderInfoCollection getItems()
	{
		return items;
	}
}
