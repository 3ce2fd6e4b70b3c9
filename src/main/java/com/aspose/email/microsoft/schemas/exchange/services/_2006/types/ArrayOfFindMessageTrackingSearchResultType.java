package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfFindMessageTrackingSearchResultType complex type.
 * 
 */
public class ArrayOfFindMessageTrackingSearchResultType
{

	protected List messageTrackingSearchResult;

	/**
	 * Gets the value of the messageTrackingSearchResult property.
	 * 
	 */
	public List getMessageTrackingSearchResult()
	{
		// The list is created on first access, so this getter never returns null.
		if (messageTrackingSearchResult == null)
		{
			messageTrackingSearchResult = new ArrayList();
		}
		return this.messageTrackingSearchResult;
	}

}
