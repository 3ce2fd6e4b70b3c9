/*
 * Groups transition lists inside one list that is created on first access.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfTransitionsGroupsType
{
	protected List transitionsGroup;

	public List getTransitionsGroup()
	{
		if (transitionsGroup == null)
		{
			transitionsGroup = new ArrayList();
		}
		return this.transitionsGroup;
	}

	/**
	 * Returns its argument so a caller can append a new group and keep filling it in one
	 * expression.
	 */
	public ArrayOfTransitionsType add(ArrayOfTransitionsType transitions)
	{
		getTransitionsGroup().add(transitions);
		return transitions;
	}
}
