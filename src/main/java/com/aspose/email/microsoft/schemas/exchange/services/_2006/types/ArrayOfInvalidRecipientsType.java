package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfInvalidRecipientsType complex type.
 * 
 */
public class ArrayOfInvalidRecipientsType
{

	protected List invalidRecipient;

	/**
	 * Gets the value of the invalidRecipient property.
	 * 
	 */
	public List getInvalidRecipient()
	{
		// The list is created on first access, so this getter never returns null.
		if (invalidRecipient == null)
		{
			invalidRecipient = new ArrayList();
		}
		return this.invalidRecipient;
	}

}
