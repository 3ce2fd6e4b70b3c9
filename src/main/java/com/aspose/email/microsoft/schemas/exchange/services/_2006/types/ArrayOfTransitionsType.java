/*
 * Pairs a transition list, created on demand, with an id string that has a plain getter and
 * setter; the id stays null until it is set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfTransitionsType
{
	protected List transition;
	protected String id;

	public List getTransition()
	{
		if (transition == null)
		{
			transition = new ArrayList();
		}
		return this.transition;
	}

	public String getId()
	{
		return this.id;
	}

	public void setId(String value)
	{
		this.id = value;
	}
}
