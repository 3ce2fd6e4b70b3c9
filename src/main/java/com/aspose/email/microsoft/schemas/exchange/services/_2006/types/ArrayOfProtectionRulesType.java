/*
 * Wraps an untyped rule list, created empty on the first get and returned so callers edit it
 * directly.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfProtectionRulesType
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
}
