/*
 * Wraps a search preview item list that the getter allocates on the first call and then returns
 * unchanged on later calls.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfSearchPreviewItemsType
{
	protected List searchPreviewItem;

	public List getSearchPreviewItem()
	{
		if (searchPreviewItem == null)
		{
			searchPreviewItem = new ArrayList();
		}
		return this.searchPreviewItem;
	}
}
