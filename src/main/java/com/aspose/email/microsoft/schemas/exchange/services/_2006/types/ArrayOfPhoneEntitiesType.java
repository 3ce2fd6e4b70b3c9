package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfPhoneEntitiesType complex type.
 * 
 */
public class ArrayOfPhoneEntitiesType
{

	protected List phone;

	/**
	 * Gets the value of the phone property.
	 * 
	 */
	public List getPhone()
	{
		// Created on first access; callers never get null.
		if (phone == null)
		{
			phone = new ArrayList();
		}
		return this.phone;
	}

}
