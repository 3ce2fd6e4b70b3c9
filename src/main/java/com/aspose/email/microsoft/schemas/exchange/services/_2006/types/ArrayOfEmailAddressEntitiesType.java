package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfEmailAddressEntitiesType complex type.
 * 
 */
public class ArrayOfEmailAddressEntitiesType
{

	protected List emailAddressEntity;

	/**
	 * Gets the value of the emailAddressEntity property.
	 * 
	 */
	public List getEmailAddressEntity()
	{
		// Created on first access; the returned list is live.
		if (emailAddressEntity == null)
		{
			emailAddressEntity = new ArrayList();
		}
		return this.emailAddressEntity;
	}

}
