package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfMailboxHoldStatusType complex type.
 * 
 */
public class ArrayOfMailboxHoldStatusType
{

	protected List mailboxHoldStatus;

	/**
	 * Gets the value of the mailboxHoldStatus property.
	 * 
	 */
	public List getMailboxHoldStatus()
	{
		// The list is created on first access, so this getter never returns null.
		if (mailboxHoldStatus == null)
		{
			mailboxHoldStatus = new ArrayList();
		}
		return this.mailboxHoldStatus;
	}

}
