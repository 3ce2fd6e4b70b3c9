package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Collection of mailbox queries
/// </summary>

public class NonEmptyArrayOfMailboxQueriesType
{
	/// <summary>
	/// MailboxQuery Field
	/// </summary>
	protected List mailboxQuery;

	/**
	 * Lazily creates the list, so an untouched instance yields an empty list rather than null;
	 * changes to the returned list change this object.
	 */
	public List getMailboxQuery()
	{
		if(this.mailboxQuery == null)
		{
			this.mailboxQuery = new ArrayList();
		}
		return mailboxQuery;
	}
}
