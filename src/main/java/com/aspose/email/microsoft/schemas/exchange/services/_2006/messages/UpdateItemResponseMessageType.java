package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResultsType;

/**
 * ItemInfo Response
 * 
 * <p>Java class for UpdateItemResponseMessageType complex type.
 * 
 */
public class UpdateItemResponseMessageType extends ItemInfoResponseMessageType {

    /**
     * Null until set; the inherited item info is handled by the superclass.
     */
    protected ConflictResultsType conflictResults;

    /**
     * Gets the value of the conflictResults property.
     * 
     * @return possible object is {@link ConflictResultsType }
     * 
     */
    public ConflictResultsType getConflictResults() {
        return conflictResults;
    }

    /**
     * Sets the value of the conflictResults property.
     * 
     * @param value allowed object is {@link ConflictResultsType }
     * 
     */
    public void setConflictResults(ConflictResultsType value) {
        // Stores the reference as given, null included.
        this.conflictResults = value;
    }

}
