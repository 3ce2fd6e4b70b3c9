package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to play an item (voice mail) on a phone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlayOnPhoneType", propOrder = {"itemId", "dialString"})
public class PlayOnPhoneType extends BaseRequestType {

    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    @XmlElement(name = "DialString")
    protected String dialString;

    /**
     * Gets the value of the ItemId property.
     */
    public ItemIdType getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the ItemId property.
     */
    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    /**
     * Gets the value of the DialString property.
     */
    public String getDialString() {
        return dialString;
    }

    /**
     * Sets the value of the DialString property.
     */
    public void setDialString(String value) {
        this.dialString = value;
    }

}
