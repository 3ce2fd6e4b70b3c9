package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfExtendedPropertyAttributedValueType complex type.
 * 
 */
public class ArrayOfExtendedPropertyAttributedValueType
{

	protected List extendedPropertyAttributedValue;

	/**
	 * Gets the value of the extendedPropertyAttributedValue property.
	 * 
	 */
	public List getExtendedPropertyAttributedValue()
	{
		// Lazily created so the getter never returns null; an untouched list stays empty.
		if (extendedPropertyAttributedValue == null)
		{
			extendedPropertyAttributedValue = new ArrayList();
		}
		return this.extendedPropertyAttributedValue;
	}

}
