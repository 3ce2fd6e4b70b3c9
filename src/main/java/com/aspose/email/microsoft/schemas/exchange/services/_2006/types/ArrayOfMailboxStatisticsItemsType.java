package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfMailboxStatisticsItemsType complex type.
 * 
 */
public class ArrayOfMailboxStatisticsItemsType
{

	protected List mailboxStat;

	/**
	 * Gets the value of the mailboxStat property.
	 * 
	 */
	public List getMailboxStat()
	{
		// Created on first access; callers never get null.
		if (mailboxStat == null)
		{
			mailboxStat = new ArrayList();
		}
		return this.mailboxStat;
	}

}
