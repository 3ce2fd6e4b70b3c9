package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfOccurrenceRangesType complex type.
 * 
 */
public class ArrayOfOccurrenceRangesType
{
	protected List range;

	/**
	 * Gets the value of the range property.
	 * 
	 */
	public List getRange()
	{
		// Created on first access; callers never get null.
		if (range == null)
		{
			range = new ArrayList();
		}
		return this.range;
	}

}
