/*
 * Collects search expressions under negation in a list created on first access; setItem feeds that
 * list rather than holding a single expression.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Negates a search expression.
/// </summary>

public class NotType extends SearchExpressionType
{
	//
	// <xs:group ref="t:ExistsOrExcludesOrIsEqualTo" minOccurs="0" maxOccurs="unbounded" />
	//
	protected List existsOrExcludesOrIsEqualTo;

	/**
	 * xs:choice
	 */
	public List getExistsOrExcludesOrIsEqualTo()
	{
		if(this.existsOrExcludesOrIsEqualTo == null)
		{
			this.existsOrExcludesOrIsEqualTo = new ArrayList();
		}
		return existsOrExcludesOrIsEqualTo;
	}

	/**
	 * Each call appends, so calling it twice leaves two expressions in the list instead of
	 * replacing the first.
	 */
	public void setItem(SearchExpressionType value)
	{
		getExistsOrExcludesOrIsEqualTo().add(value);
	}



}
