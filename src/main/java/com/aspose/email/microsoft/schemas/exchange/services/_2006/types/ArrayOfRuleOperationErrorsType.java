/*
 * Wraps a list of rule operation errors, created on demand, and adds a size shortcut.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRuleOperationErrorsType
{
	protected List ruleOperationError;

	public List getRuleOperationError()
	{
		if (ruleOperationError == null)
		{
			ruleOperationError = new ArrayList();
		}
		return this.ruleOperationError;
	}

	/**
	 * Calls the getter rather than the field, so an untouched instance reports 0 instead of
	 * throwing.
	 */
	public int size()
	{
		return getRuleOperationError().size();
	}
}
