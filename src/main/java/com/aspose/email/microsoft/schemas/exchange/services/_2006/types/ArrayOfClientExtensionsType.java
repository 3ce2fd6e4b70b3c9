package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfClientExtensionsType complex type.
 * 
 */
public class ArrayOfClientExtensionsType
{

	protected List clientExtension;

	/**
	 * Gets the value of the clientExtension property.
	 * 
	 */
	public List getClientExtension()
	{
		// Lazily created so the getter never returns null.
		if (clientExtension == null)
		{
			clientExtension = new ArrayList();
		}
		return this.clientExtension;
	}

}
