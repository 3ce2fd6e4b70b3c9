package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Collection of mailbox search scopes
/// </summary>

public class NonEmptyArrayOfMailboxSearchScopesType
{
	/// <summary>
	/// MailboxSearchScope Field
	/// </summary>

	protected List mailboxSearchScope;

	/**
	 * Returns the live backing list, created empty on first access; there is no setter, so scopes
	 * are added through this list.
	 */
	public List getMailboxSearchScope()
	{
		if(this.mailboxSearchScope == null)
		{
			this.mailboxSearchScope = new ArrayList();
		}
		return mailboxSearchScope;
	}
}
