package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfItemClassType complex type.
 * 
 */
public class ArrayOfItemClassType
{

	protected List itemClass;

	/**
	 * Gets the value of the itemClass property.
	 * 
	 */
	public List getItemClass()
	{
		// Created on first access; the returned list is live.
		if (itemClass == null)
		{
			itemClass = new ArrayList();
		}
		return this.itemClass;
	}

}
