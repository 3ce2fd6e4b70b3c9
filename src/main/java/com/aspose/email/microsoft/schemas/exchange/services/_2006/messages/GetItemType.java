package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to read items: the shape of the answer and the ids of the items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetItemType", propOrder = {"itemShape", "itemIds"})
public class GetItemType extends BaseRequestType {

    @XmlElement(name = "ItemShape")
    protected ItemResponseShapeType itemShape;

    @XmlElement(name = "ItemIds")
    protected NonEmptyArrayOfBaseItemIdsType itemIds;

    /**
     * Gets the value of the ItemShape property.
     */
    public ItemResponseShapeType getItemShape() {
        return itemShape;
    }

    /**
     * Sets the value of the ItemShape property.
     */
    public void setItemShape(ItemResponseShapeType value) {
        this.itemShape = value;
    }

    /**
     * Gets the value of the ItemIds property.
     */
    public NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    /**
     * Sets the value of the ItemIds property.
     */
    public void setItemIds(NonEmptyArrayOfBaseItemIdsType value) {
        this.itemIds = value;
    }

    /**
     * Replaces the item ids with the given ones, skipping null entries, so an array of nulls
     * leaves an empty list to add to.
     */
    public void setItemIds(BaseItemIdType[] value) {
        this.itemIds = new NonEmptyArrayOfBaseItemIdsType();
        for (BaseItemIdType id : value) {
            if (id != null) {
                this.itemIds.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(id);
            }
        }
    }

    /**
     * Replaces the item ids with the given ones, skipping null entries.
     */
    public void setItemIds(Iterable<? extends BaseItemIdType> value) {
        this.itemIds = new NonEmptyArrayOfBaseItemIdsType();
        for (BaseItemIdType id : value) {
            if (id != null) {
                this.itemIds.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(id);
            }
        }
    }
}
