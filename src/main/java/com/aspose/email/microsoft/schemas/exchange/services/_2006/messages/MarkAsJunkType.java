package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to mark items as junk (or not) and move them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkAsJunkType", propOrder = {"itemIds"})
public class MarkAsJunkType extends BaseRequestType {

    @XmlElement(name = "ItemIds")
    protected NonEmptyArrayOfBaseItemIdsType itemIds;

    @XmlAttribute(name = "IsJunk")
    protected boolean isJunk;

    @XmlAttribute(name = "MoveItem")
    protected boolean moveItem;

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
     * Gets the value of the IsJunk property.
     */
    public boolean isIsJunk() {
        return isJunk;
    }

    /**
     * Sets the value of the IsJunk property.
     */
    public void setIsJunk(boolean value) {
        this.isJunk = value;
    }

    /**
     * Gets the value of the MoveItem property.
     */
    public boolean isMoveItem() {
        return moveItem;
    }

    /**
     * Sets the value of the MoveItem property.
     */
    public void setMoveItem(boolean value) {
        this.moveItem = value;
    }

}
