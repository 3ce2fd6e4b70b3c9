/*
 * Wraps a validation error list that is created on demand, and adds a size shortcut.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRuleValidationErrorsType
{
	protected List error;

	public List getError()
	{
		if (error == null)
		{
			error = new ArrayList();
		}
		return this.error;
	}

	/**
	 * Goes through getError, so a fresh instance reports zero.
	 */
	public int size()
	{
		return getError().size();
	}
}
