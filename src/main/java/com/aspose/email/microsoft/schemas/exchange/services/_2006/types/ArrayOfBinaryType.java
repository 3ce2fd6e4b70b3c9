package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfBinaryType complex type.
 * 
 */
public class ArrayOfBinaryType
{

	protected List base64Binary;

	/**
	 * Gets the value of the base64Binary property.
	 * 
	 */
	public List getBase64Binary()
	{
		// Lazily created so the getter never returns null; empty means no values.
		if (base64Binary == null)
		{
			base64Binary = new ArrayList();
		}
		return this.base64Binary;
	}

}
