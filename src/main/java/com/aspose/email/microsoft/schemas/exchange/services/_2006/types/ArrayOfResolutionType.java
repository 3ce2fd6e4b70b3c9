/*
 * Holds a list of resolutions plus paging fields that describe where this batch sits in a larger
 * result view. The getter creates the list on demand, while the paging values are plain boxed
 * fields with matching getters and setters.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class ArrayOfResolutionType
{
	protected List resolution;
	/**
	 * Boxed Integer and Boolean fields stay null until set, so callers must check for null before
	 * unboxing; unboxing a null throws NullPointerException.
	 */
	protected Integer indexedPagingOffset;
	protected Integer numeratorOffset;
	protected Integer absoluteDenominator;
	protected Boolean includesLastItemInRange;
	protected Integer totalItemsInView;

	public List getResolution()
	{
		if (resolution == null)
		{
			resolution = new ArrayList();
		}
		return this.resolution;
	}

	public Integer getIndexedPagingOffset()
	{
		return indexedPagingOffset;
	}

	public void setIndexedPagingOffset(Integer value)
	{
		indexedPagingOffset = value;
	}

	public Integer getNumeratorOffset()
	{
		return numeratorOffset;
	}

	public void setNumeratorOffset(Integer value)
	{
		numeratorOffset = value;
	}

	public Integer getAbsoluteDenominator()
	{
		return absoluteDenominator;
	}

	public void setAbsoluteDenominator(Integer value)
	{
		absoluteDenominator = value;
	}

	/**
	 * Uses the is prefix but still returns the boxed Boolean, which may be null.
	 */
	public Boolean isIncludesLastItemInRange()
	{
		return includesLastItemInRange;
	}

	public void setIncludesLastItemInRange(Boolean value)
	{
		includesLastItemInRange = value;
	}

	public Integer getTotalItemsInView()
	{
		return totalItemsInView;
	}

	public void setTotalItemsInView(Integer value)
	{
		totalItemsInView = value;
	}
}
