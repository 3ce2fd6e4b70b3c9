package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfContactsType complex type.
 * 
 */
public class ArrayOfContactsType
{

	protected List contact;

	/**
	 * Gets the value of the contact property.
	 * 
	 */
	public List getContact()
	{
		// Created on first access; callers add to the returned list.
		if (contact == null)
		{
			contact = new ArrayList();
		}
		return this.contact;
	}

}
