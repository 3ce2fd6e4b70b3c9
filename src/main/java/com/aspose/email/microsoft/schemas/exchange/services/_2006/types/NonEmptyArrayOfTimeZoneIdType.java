package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// A collection of time zone IDs
/// </summary>

public class NonEmptyArrayOfTimeZoneIdType
{
	/// <summary>
	/// Id Field
	/// </summary>

	protected List id;

	/**
	 * A collection of string representing IDs.
	 */
	public List getId()
	{
		// Never returns null; the empty list made on first call is kept and reused.
		if(this.id == null)
		{
			this.id = new ArrayList();
		}
		return id;
	}


}
