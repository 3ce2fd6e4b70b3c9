package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfDLExpansionType complex type.
 * 
 */
public class ArrayOfDLExpansionType
{

	protected List mailbox;
	/**
	 * The paging fields are boxed, so null means the value was never set rather than zero or
	 * false.
	 */
	protected Integer indexedPagingOffset;
	protected Integer numeratorOffset;
	protected Integer absoluteDenominator;
	protected Boolean includesLastItemInRange;
	protected Integer totalItemsInView;

	/**
	 * Gets the value of the mailbox property.
	 * 
	 */
	public List getMailbox()
	{
		// Only the mailbox list is created on demand; the paging fields stay null until they are
		// set.
		if (mailbox == null)
		{
			mailbox = new ArrayList();
		}
		return this.mailbox;
	}

	/**
	 * Gets the value of the indexedPagingOffset property.
	 * 
	 */
	public Integer getIndexedPagingOffset()
	{
		return indexedPagingOffset;
	}

	/**
	 * Sets the value of the indexedPagingOffset property.
	 * 
	 * @param value allowed object is {@link Integer }
	 */
	public void setIndexedPagingOffset(Integer value)
	{
		this.indexedPagingOffset = value;
	}

	/**
	 * Gets the value of the numeratorOffset property.
	 * 
	 */
	public Integer getNumeratorOffset()
	{
		return numeratorOffset;
	}

	/**
	 * Sets the value of the numeratorOffset property.
	 * 
	 * @param value allowed object is {@link Integer }
	 */
	public void setNumeratorOffset(Integer value)
	{
		this.numeratorOffset = value;
	}

	/**
	 * Gets the value of the absoluteDenominator property.
	 * 
	 */
	public Integer getAbsoluteDenominator()
	{
		return absoluteDenominator;
	}

	/**
	 * Sets the value of the absoluteDenominator property.
	 * 
	 * @param value allowed object is {@link Integer }
	 */
	public void setAbsoluteDenominator(Integer value)
	{
		this.absoluteDenominator = value;
	}

	/**
	 * Gets the value of the includesLastItemInRange property.
	 * 
	 */
	public Boolean isIncludesLastItemInRange()
	{
		// May return null when unset, so unboxing the result directly into a boolean would throw
		// NullPointerException.
		return includesLastItemInRange;
	}

	/**
	 * Sets the value of the includesLastItemInRange property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 */
	public void setIncludesLastItemInRange(Boolean value)
	{
		this.includesLastItemInRange = value;
	}

	/**
	 * Gets the value of the totalItemsInView property.
	 * 
	 */
	public Integer getTotalItemsInView()
	{
		// May be null when unset; check it before unboxing to an int.
		return totalItemsInView;
	}

	/**
	 * Sets the value of the totalItemsInView property.
	 * 
	 * @param value allowed object is {@link Integer }
	 */
	public void setTotalItemsInView(Integer value)
	{
		this.totalItemsInView = value;
	}

}
