/*
 * Wraps a search item kind list; the getter creates it empty when null and returns it for direct
 * edits.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfSearchItemKindsType
{
	protected List searchItemKind;

	public List getSearchItemKind()
	{
		if (searchItemKind == null)
		{
			searchItemKind = new ArrayList();
		}
		return this.searchItemKind;
	}
}
