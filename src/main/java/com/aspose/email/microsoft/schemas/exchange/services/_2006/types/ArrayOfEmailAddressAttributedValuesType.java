package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfEmailAddressAttributedValuesType complex type.
 * 
 */
public class ArrayOfEmailAddressAttributedValuesType
{

	protected List emailAddressAttributedValue;

	/**
	 * Gets the value of the emailAddressAttributedValue property.
	 * 
	 */
	public List getEmailAddressAttributedValue()
	{
		// The list is created on first access, so this getter never returns null.
		if (emailAddressAttributedValue == null)
		{
			emailAddressAttributedValue = new ArrayList();
		}
		return this.emailAddressAttributedValue;
	}

}
