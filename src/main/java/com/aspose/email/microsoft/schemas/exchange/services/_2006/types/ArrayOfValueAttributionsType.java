/*
 * Wraps an attribution list that the getter creates empty when null and returns for edits.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfValueAttributionsType
{
	protected List attribution;

	public List getAttribution()
	{
		if (attribution == null)
		{
			attribution = new ArrayList();
		}
		return this.attribution;
	}
}
