/*
 * Keeps a user id list created on first access; add appends a UserIdType through the getter so the
 * list exists before the append.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfUserIdType
{
	protected List userId;

	public List getUserId()
	{
		if (userId == null)
		{
			userId = new ArrayList();
		}
		return this.userId;
	}

	public void add(UserIdType value)
	{
		getUserId().add(value);
	}
}
