package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;

/**
 * UpdateItemInRecoverableItems Request
 * 
 * <p>Java class for UpdateItemInRecoverableItemsType complex type.
 * 
 */
public class UpdateItemInRecoverableItemsType extends BaseRequestType {

    /**
     * All four request fields start null and are never checked here, so a missing item id or
     * update list passes through unnoticed.
     */
    protected ItemIdType itemId;
    /**
     * The type name says non-empty, yet this class does not check it; an empty or null value is
     * stored as given.
     */
    protected NonEmptyArrayOfItemChangeDescriptionsType updates;
    /**
     * Optional in this class: null simply means no attachments accompany the update.
     */
    protected NonEmptyArrayOfAttachmentsType attachments;
    /**
     * Boxed Boolean, so null (unset) stays distinct from an explicit false.
     */
    protected Boolean makeItemImmutable;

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
        // Stores the reference without copying, so later changes to the id object affect this
        // request.
        this.itemId = value;
    }

    /**
     * Gets the value of the updates property.
     * 
     * @return possible object is {@link NonEmptyArrayOfItemChangeDescriptionsType }
     * 
     */
    public NonEmptyArrayOfItemChangeDescriptionsType getUpdates() {
        return updates;
    }

    /**
     * Sets the value of the updates property.
     * 
     * @param value allowed object is {@link NonEmptyArrayOfItemChangeDescriptionsType }
     * 
     */
    public void setUpdates(NonEmptyArrayOfItemChangeDescriptionsType value) {
        this.updates = value;
    }

    /**
     * Gets the value of the attachments property.
     * 
     * @return possible object is {@link NonEmptyArrayOfAttachmentsType }
     * 
     */
    public NonEmptyArrayOfAttachmentsType getAttachments() {
        return attachments;
    }

    /**
     * Sets the value of the attachments property.
     * 
     * @param value allowed object is {@link NonEmptyArrayOfAttachmentsType }
     * 
     */
    public void setAttachments(NonEmptyArrayOfAttachmentsType value) {
        this.attachments = value;
    }

    /**
     * Gets the value of the makeItemImmutable property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isMakeItemImmutable() {
        // May return null; unboxing it straight into a boolean would throw a NullPointerException.
        return makeItemImmutable;
    }

    /**
     * Sets the value of the makeItemImmutable property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setMakeItemImmutable(Boolean value) {
        // Passing null returns the flag to the unset state.
        this.makeItemImmutable = value;
    }

}
