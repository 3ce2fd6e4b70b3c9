package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

/**
 * ResponseMessage type for UploadItems
 * 
 * <p>Java class for UploadItemsResponseMessageType complex type.
 * 
 */
public class UploadItemsResponseMessageType extends ResponseMessageType {

    /**
     * Null until set; this is the one field this response adds to the inherited ones.
     */
    protected ItemIdType itemId;

    /**
     * Gets the value of the itemId property.
     * 
     * @return possible object is {@link ItemIdType }
     * 
     */
    public ItemIdType getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the itemId property.
     * 
     * @param value allowed object is {@link ItemIdType }
     * 
     */
    public void setItemId(ItemIdType value) {
        // Stores the reference as given, null included.
        this.itemId = value;
    }

}
