package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message of MarkAsJunk: the id of the moved item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkAsJunkResponseMessageType", propOrder = {"movedItemId"})
public class MarkAsJunkResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "MovedItemId")
    protected ItemIdType movedItemId;

    /**
     * Gets the value of the MovedItemId property.
     */
    public ItemIdType getMovedItemId() {
        return movedItemId;
    }

    /**
     * Sets the value of the MovedItemId property.
     */
    public void setMovedItemId(ItemIdType value) {
        this.movedItemId = value;
    }

}
