package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfPermissionsType complex type.
 * 
 */
public class ArrayOfPermissionsType
{
	protected List permission;

	/**
	 * Gets the value of the permission property.
	 * 
	 */
	public List getPermission()
	{
		// The list is created on first access, so add below never hits a null list.
		if (permission == null)
		{
			permission = new ArrayList();
		}
		return this.permission;
	}

	/**
	 * Goes through the getter so the list exists first; duplicates and null are not rejected.
	 */
	public void add(PermissionType value)
	{
		getPermission().add(value);
	}
}
