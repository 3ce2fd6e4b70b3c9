package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfFailedSearchMailboxesType complex type.
 * 
 */
public class ArrayOfFailedSearchMailboxesType
{

	protected List failedMailbox;

	/**
	 * Gets the value of the failedMailbox property.
	 * 
	 */
	public List getFailedMailbox()
	{
		// Lazily created on first access, so callers never get null.
		if (failedMailbox == null)
		{
			failedMailbox = new ArrayList();
		}
		return this.failedMailbox;
	}

}
