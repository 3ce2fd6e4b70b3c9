package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Contains restricted persona group IDs.
/// </summary>

public class NonEmptyArrayOfRestrictedGroupIdentifiersType
{
	/// <summary>
	/// Collection of restricted persona group IDs.
	/// </summary>

	protected List restrictedGroupIdentifier;

	/// <summary>
	/// Collection of restricted persona group IDs.
	/// </summary>

	public List getRestrictedGroupIdentifier()
	{
		// Returns the live list, created on first access; edits apply to this object directly.
		if(this.restrictedGroupIdentifier == null)
		{
			this.restrictedGroupIdentifier = new ArrayList();
		}
		return restrictedGroupIdentifier;
	}


}
