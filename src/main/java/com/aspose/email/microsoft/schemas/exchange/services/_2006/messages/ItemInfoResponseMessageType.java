package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRealItemsType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message carrying the items a request created, read or changed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemInfoResponseMessageType", propOrder = {"items"})
@XmlSeeAlso({UpdateItemInRecoverableItemsResponseMessageType.class, UpdateItemResponseMessageType.class})
public class ItemInfoResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "Items")
    protected ArrayOfRealItemsType items;

    /**
     * Gets the value of the Items property.
     */
    public ArrayOfRealItemsType getItems() {
        return items;
    }

    /**
     * Sets the value of the Items property.
     */
    public void setItems(ArrayOfRealItemsType value) {
        this.items = value;
    }

}
