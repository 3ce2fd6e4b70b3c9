/*
 * Wraps a room list that is created empty on first access and returned live.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRoomsType
{
	protected List room;

	public List getRoom()
	{
		if (room == null)
		{
			room = new ArrayList();
		}
		return this.room;
	}
}
