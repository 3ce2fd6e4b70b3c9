package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *             The AndType specifies that all child searches that are listed 
 *             within this element have to be fulfilled in order for an item 
 *             to appear within the container's contents. This is a boolean 
 *             operation that performs the "AND" operation with its sub
 *             expressions.
 *         
 * 
 * <p>Java class for AndType complex type.
 * 
 */
public class AndType
    extends MultipleOperandBooleanExpressionType
{

    /**
     * Raw List with no element type, so any object can be added; it is created on first use.
     */
    protected List existsOrExcludesOrIsEqualTo;

    /**
     * Gets the value of the existsOrExcludesOrIsEqualTo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExistsOrExcludesOrIsEqualTo().add(newItem);
     * </pre>
     * 
     */
    public List getExistsOrExcludesOrIsEqualTo() {
        // Lazy creation means the getter never returns null and setItems can add to it straight
        // away.
        if (existsOrExcludesOrIsEqualTo == null) {
            existsOrExcludesOrIsEqualTo = new ArrayList();
        }
        return this.existsOrExcludesOrIsEqualTo;
    }

	/**
	 * Appends to the existing list instead of replacing it, so calling it twice keeps both sets of
	 * items.
	 */
	public void setItems(SearchExpressionType[] value)
	{
		
		// A null array throws a NullPointerException here; null elements are added as they are.
		for (SearchExpressionType item : value)	
		{
			getExistsOrExcludesOrIsEqualTo().add(item);
		}
	}
}
