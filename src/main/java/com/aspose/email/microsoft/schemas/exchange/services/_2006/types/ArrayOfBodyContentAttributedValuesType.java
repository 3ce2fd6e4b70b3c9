package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfBodyContentAttributedValuesType complex type.
 * 
 */
public class ArrayOfBodyContentAttributedValuesType
{

	protected List bodyContentAttributedValue;

	/**
	 * Gets the value of the bodyContentAttributedValue property.
	 * 
	 */
	public List getBodyContentAttributedValue()
	{
		// The list is created on first access, so this getter never returns null.
		if (bodyContentAttributedValue == null)
		{
			bodyContentAttributedValue = new ArrayList();
		}
		return this.bodyContentAttributedValue;
	}

}
