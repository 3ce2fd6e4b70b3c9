/*
 * Wraps a URL entity list, created empty on first access and returned live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfUrlEntitiesType
{
	protected List urlEntity;

	public List getUrlEntity()
	{
		if (urlEntity == null)
		{
			urlEntity = new ArrayList();
		}
		return this.urlEntity;
	}
}
