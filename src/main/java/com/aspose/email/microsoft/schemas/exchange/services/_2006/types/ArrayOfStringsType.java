/*
 * Wraps a typed list of strings, created on first access; add appends one string through the
 * getter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfStringsType
{
	protected List<String> string;

	public List<String> getString()
	{
		if (string == null)
		{
			string = new ArrayList<String>();
		}
		return this.string;
	}

	public void add(String value)
	{
		getString().add(value);
	}
}
