package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfArraysOfTrackingPropertiesType complex type.
 * 
 */
public class ArrayOfArraysOfTrackingPropertiesType
{

	protected List arrayOfTrackingPropertiesType;

	/**
	 * Gets the value of the arrayOfTrackingPropertiesType property.
	 * 
	 */
	public List getArrayOfTrackingPropertiesType()
	{
		// The list is created on first access, so callers never see null and an empty list is what
		// is reported when no items were set.
		if (arrayOfTrackingPropertiesType == null)
		{
			arrayOfTrackingPropertiesType = new ArrayList();
		}
		// Callers receive this same list, so adding or removing items through it changes the
		// object itself.
		return this.arrayOfTrackingPropertiesType;
	}

}
