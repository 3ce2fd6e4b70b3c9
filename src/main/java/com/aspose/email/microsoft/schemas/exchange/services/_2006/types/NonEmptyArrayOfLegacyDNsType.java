package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Contains 1+ legacy DNs
/// </summary>

public class NonEmptyArrayOfLegacyDNsType
{
	/// <summary>
	/// LegacyDN Field
	/// </summary>

	protected List legacyDN;

	/**
	 * Creates the list on first call and returns the same live instance after, so callers add
	 * entries to it directly; it is never null.
	 */
	public List getLegacyDN()
	{
		if(this.legacyDN == null)
		{
			this.legacyDN = new ArrayList();
		}
		return legacyDN;
	}


}
