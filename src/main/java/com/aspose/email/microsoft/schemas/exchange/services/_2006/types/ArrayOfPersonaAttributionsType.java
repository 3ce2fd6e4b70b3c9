package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfPersonaAttributionsType complex type.
 * 
 */
public class ArrayOfPersonaAttributionsType
{

	protected List attribution;

	/**
	 * Gets the value of the attribution property.
	 * 
	 */
	public List getAttribution()
	{
		// Lazily created on first access, so callers never get null.
		if (attribution == null)
		{
			attribution = new ArrayList();
		}
		return this.attribution;
	}

}
