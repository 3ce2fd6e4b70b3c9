package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType;

/**
 * UploadItems Request
 * 
 * <p>Java class for UploadItemsType complex type.
 * 
 */
public class UploadItemsType extends BaseRequestType {

    /**
     * Named as a non-empty array, but nothing here enforces that; null is kept as given.
     */
    protected NonEmptyArrayOfUploadItemsType items;

    /**
     * Gets the value of the items property.
     * 
     * @return possible object is {@link NonEmptyArrayOfUploadItemsType }
     * 
     */
    public NonEmptyArrayOfUploadItemsType getItems() {
        return items;
    }

    /**
     * Sets the value of the items property.
     * 
     * @param value allowed object is {@link NonEmptyArrayOfUploadItemsType }
     * 
     */
    public void setItems(NonEmptyArrayOfUploadItemsType value) {
        // Replaces the whole collection reference; no items are merged in.
        this.items = value;
    }

}
