/*
 * Wraps a user mailbox list that the getter allocates when null and returns live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfUserMailboxesType
{
	protected List userMailbox;

	public List getUserMailbox()
	{
		if (userMailbox == null)
		{
			userMailbox = new ArrayList();
		}
		return this.userMailbox;
	}
}
