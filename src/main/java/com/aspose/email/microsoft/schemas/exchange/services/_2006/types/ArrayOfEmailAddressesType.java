package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfEmailAddressesType complex type.
 * 
 */
public class ArrayOfEmailAddressesType
{

	protected List address;

	/**
	 * Gets the value of the address property.
	 * 
	 */
	public List getAddress()
	{
		// Lazily created, so callers never need a null check.
		if (address == null)
		{
			address = new ArrayList();
		}
		return this.address;
	}

}
