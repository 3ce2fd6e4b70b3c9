package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfMailboxData complex type.
 * 
 */
public class ArrayOfMailboxData
{
	protected List mailboxData;

	/**
	 * Gets the value of the mailboxData property.
	 * 
	 */
	public List getMailboxData()
	{
		// The list is created on first access, so add below never hits a null list.
		if (mailboxData == null)
		{
			mailboxData = new ArrayList();
		}
		return this.mailboxData;
	}

	/**
	 * Goes through the getter so the list exists first; duplicates and null are not rejected.
	 */
	public void add(MailboxData value)
	{
		getMailboxData().add(value);
	}

}
