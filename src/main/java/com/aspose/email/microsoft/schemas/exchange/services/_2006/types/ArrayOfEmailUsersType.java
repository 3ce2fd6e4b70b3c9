package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfEmailUsersType complex type.
 * 
 */
public class ArrayOfEmailUsersType
{

	protected List emailUser;

	/**
	 * Gets the value of the emailUser property.
	 * 
	 */
	public List getEmailUser()
	{
		// Created on first access; callers add to the returned list.
		if (emailUser == null)
		{
			emailUser = new ArrayList();
		}
		return this.emailUser;
	}

}
