package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfExtractedEmailAddresses complex type.
 * 
 */
public class ArrayOfExtractedEmailAddresses
{

	protected List emailAddress;

	/**
	 * Gets the value of the emailAddress property.
	 * 
	 */
	public List getEmailAddress()
	{
		// Created on first access, so callers never get null.
		if (emailAddress == null)
		{
			emailAddress = new ArrayList();
		}
		return this.emailAddress;
	}

}
