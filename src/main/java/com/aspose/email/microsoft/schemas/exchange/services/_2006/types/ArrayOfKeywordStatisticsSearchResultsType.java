package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfKeywordStatisticsSearchResultsType complex type.
 * 
 */
public class ArrayOfKeywordStatisticsSearchResultsType
{
	protected List keywordStat;

	/**
	 * Gets the value of the keywordStat property.
	 * 
	 */
	public List getKeywordStat()
	{
		// Lazily created so the getter never returns null; an untouched list stays empty.
		if (keywordStat == null)
		{
			keywordStat = new ArrayList();
		}
		return this.keywordStat;
	}
}
