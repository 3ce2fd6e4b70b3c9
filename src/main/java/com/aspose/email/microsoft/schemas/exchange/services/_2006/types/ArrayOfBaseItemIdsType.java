package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfBaseItemIdsType complex type.
 * 
 */
public class ArrayOfBaseItemIdsType
{

	protected List itemId;

	/**
	 * Gets the value of the itemId property.
	 * 
	 */
	public List getItemId()
	{
		// Created on first access, so callers never need a null check.
		if (itemId == null)
		{
			itemId = new ArrayList();
		}
		return this.itemId;
	}

}
