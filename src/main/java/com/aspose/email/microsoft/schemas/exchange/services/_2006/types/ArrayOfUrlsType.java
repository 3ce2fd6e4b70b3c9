/*
 * Wraps a URL list that is created empty on first read and returned for editing.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfUrlsType
{
	protected List url;

	public List getUrl()
	{
		if (url == null)
		{
			url = new ArrayList();
		}
		return this.url;
	}
}
