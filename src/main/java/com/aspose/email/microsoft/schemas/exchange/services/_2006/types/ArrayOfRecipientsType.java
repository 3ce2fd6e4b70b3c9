/*
 * Keeps a mailbox list that is created on first access; add appends an EmailAddressType to it.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRecipientsType
{
	protected List mailbox;

	public List getMailbox()
	{
		if (mailbox == null)
		{
			mailbox = new ArrayList();
		}
		return this.mailbox;
	}

	/**
	 * Goes through getMailbox so the list exists before the append.
	 */
	public void add(EmailAddressType value)
	{
		getMailbox().add(value);
	}
}
