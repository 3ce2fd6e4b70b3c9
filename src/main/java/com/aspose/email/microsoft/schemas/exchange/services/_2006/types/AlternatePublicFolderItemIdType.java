package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * Alternate id of an item in a public folder.
 * 
 * <p>Java class for AlternatePublicFolderItemIdType complex type.
 * 
 */
public class AlternatePublicFolderItemIdType
    extends AlternatePublicFolderIdType
{

    /**
     * Stored as a plain String with no format check.
     */
    protected String itemId;

    /**
     * Gets the value of the itemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the itemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemId(String value) {
        this.itemId = value;
    }

}
