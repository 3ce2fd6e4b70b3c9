package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfPeopleType complex type.
 * 
 */
public class ArrayOfPeopleType
{

	protected List persona;

	/**
	 * Gets the value of the persona property.
	 * 
	 */
	public List getPersona()
	{
		// Lazily created, so callers never need a null check.
		if (persona == null)
		{
			persona = new ArrayList();
		}
		return this.persona;
	}

}
