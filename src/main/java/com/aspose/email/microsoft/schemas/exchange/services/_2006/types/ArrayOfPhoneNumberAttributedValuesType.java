package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfPhoneNumberAttributedValuesType complex type.
 * 
 */
public class ArrayOfPhoneNumberAttributedValuesType
{

	protected List phoneNumberAttributedValue;

	/**
	 * Gets the value of the phoneNumberAttributedValue property.
	 * 
	 */
	public List getPhoneNumberAttributedValue()
	{
		// The list is created on first access, so this getter never returns null; an untouched
		// list stays empty.
		if (phoneNumberAttributedValue == null)
		{
			phoneNumberAttributedValue = new ArrayList();
		}
		return this.phoneNumberAttributedValue;
	}

}
