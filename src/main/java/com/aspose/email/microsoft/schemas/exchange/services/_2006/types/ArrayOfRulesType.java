/*
 * Wraps a rule list, created on first access, with a size method and a typed indexed get.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfRulesType
{
	protected List rule;

	public List getRule()
	{
		if (rule == null)
		{
			rule = new ArrayList();
		}
		return this.rule;
	}

	public int size()
	{
		return getRule().size();
	}

	/**
	 * The cast throws ClassCastException when the element at that index is not a RuleType.
	 */
	public RuleType get(int index)
	{
		return (RuleType) getRule().get(index);
	}
}
