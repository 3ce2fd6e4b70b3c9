package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// A collection of roles
/// </summary>

public class NonEmptyArrayOfRoleType
{
	/// <summary>
	/// Role Field
	/// </summary>

	protected List role;

	/**
	 * A list of roles.
	 */
	public List getRole()
	{
		// Lazily created, so this never returns null; the same list is returned every time.
		if(this.role == null)
		{
			this.role = new ArrayList();
		}
		return role;
	}


}
