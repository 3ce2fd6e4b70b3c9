/*
 * Wraps an action list that the getter creates when null and returns for in-place changes.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfSetClientExtensionActionsType
{
	protected List action;

	public List getAction()
	{
		if (action == null)
		{
			action = new ArrayList();
		}
		return this.action;
	}
}
