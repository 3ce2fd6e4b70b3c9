package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfDelegateUserType complex type.
 * 
 */
public class ArrayOfDelegateUserType
{
	protected List delegateUser;

	/**
	 * Gets the value of the delegateUser property.
	 * 
	 */
	public List getDelegateUser()
	{
		// The list is created on first access, so add below never hits a null list.
		if (delegateUser == null)
		{
			delegateUser = new ArrayList();
		}
		return this.delegateUser;
	}

	/**
	 * Goes through the getter so the list exists before the append; duplicates and null are not
	 * rejected.
	 */
	public void add(DelegateUserType value)
	{
		getDelegateUser().add(value);
	}

}
