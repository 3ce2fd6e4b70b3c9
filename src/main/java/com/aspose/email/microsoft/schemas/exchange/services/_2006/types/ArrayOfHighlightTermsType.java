package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfHighlightTermsType complex type.
 * 
 */
public class ArrayOfHighlightTermsType
{

	protected List term;

	/**
	 * Gets the value of the term property.
	 * 
	 */
	public List getTerm()
	{
		// Created on first access; callers never get null.
		if (term == null)
		{
			term = new ArrayList();
		}
		return this.term;
	}

}
