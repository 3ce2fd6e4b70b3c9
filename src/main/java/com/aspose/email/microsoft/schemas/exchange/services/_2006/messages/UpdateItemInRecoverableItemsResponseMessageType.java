package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfAttachmentsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResultsType;

/**
 * ItemInfo Response
 * 
 * <p>Java class for UpdateItemInRecoverableItemsResponseMessageType complex type.
 * 
 */
public class UpdateItemInRecoverableItemsResponseMessageType extends ItemInfoResponseMessageType {

    /**
     * Inherited item info sits in the superclass; only attachments and conflict results are added
     * here, and both stay null until set.
     */
    protected ArrayOfAttachmentsType attachments;
    /**
     * Kept separately from attachments, so either may be present without the other.
     */
    protected ConflictResultsType conflictResults;

    /**
     * Gets the value of the attachments property.
     * 
     * @return possible object is {@link ArrayOfAttachmentsType }
     * 
     */
    public ArrayOfAttachmentsType getAttachments() {
        // Returns the stored reference, so changes made through it show in this response.
        return attachments;
    }

    /**
     * Sets the value of the attachments property.
     * 
     * @param value allowed object is {@link ArrayOfAttachmentsType }
     * 
     */
    public void setAttachments(ArrayOfAttachmentsType value) {
        this.attachments = value;
    }

    /**
     * Gets the value of the conflictResults property.
     * 
     * @return possible object is {@link ConflictResultsType }
     * 
     */
    public ConflictResultsType getConflictResults() {
        // Returns null when no conflict results were stored.
        return conflictResults;
    }

    /**
     * Sets the value of the conflictResults property.
     * 
     * @param value allowed object is {@link ConflictResultsType }
     * 
     */
    public void setConflictResults(ConflictResultsType value) {
        this.conflictResults = value;
    }

}
