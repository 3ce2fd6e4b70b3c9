/*
 * Wraps a searchable mailbox list; reading it through the getter creates an empty list if none was
 * set yet.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfSearchableMailboxesType
{
	protected List searchableMailbox;

	public List getSearchableMailbox()
	{
		if (searchableMailbox == null)
		{
			searchableMailbox = new ArrayList();
		}
		return this.searchableMailbox;
	}
}
