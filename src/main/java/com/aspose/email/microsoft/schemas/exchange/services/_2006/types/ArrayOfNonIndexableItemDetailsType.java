package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfNonIndexableItemDetailsType complex type.
 * 
 */
public class ArrayOfNonIndexableItemDetailsType
{

	protected List nonIndexableItemDetail;

	/**
	 * Gets the value of the nonIndexableItemDetail property.
	 * 
	 */
	public List getNonIndexableItemDetail()
	{
		// The list is created on first access, so this getter never returns null.
		if (nonIndexableItemDetail == null)
		{
			nonIndexableItemDetail = new ArrayList();
		}
		return this.nonIndexableItemDetail;
	}

}
