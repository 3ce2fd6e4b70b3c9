/*
 * Collects rule operations in one untyped list, created on first access, and offers typed add and
 * indexed get shortcuts over it. Both add overloads append to the same list, so the order of calls
 * sets the element order.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRuleOperationsType
{
	protected List createRuleOperationOrSetRuleOperationOrDeleteRuleOperation;

	public List getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation()
	{
		if (createRuleOperationOrSetRuleOperationOrDeleteRuleOperation == null)
		{
			createRuleOperationOrSetRuleOperationOrDeleteRuleOperation = new ArrayList();
		}
		return this.createRuleOperationOrSetRuleOperationOrDeleteRuleOperation;
	}

	/**
	 * Separate overload for delete operations; it appends to the same list as the general
	 * overload.
	 */
	public void add(DeleteRuleOperationType operation)
	{
		getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().add(operation);
	}

	/**
	 * Casts the stored element, so an element of another type raises ClassCastException, and an
	 * index outside the list raises IndexOutOfBoundsException.
	 */
	public RuleOperationType get(int index)
	{
		return (RuleOperationType) getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().get(index);
	}

	public void add(RuleOperationType operation)
	{
		getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().add(operation);
	}
}
