package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the response objects (reply, forward, accept, decline, ...) sent about an item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseObjectType", propOrder = {"referenceItemId"})
@XmlSeeAlso({ReferenceItemResponseType.class, SmartResponseBaseType.class, WellKnownResponseObjectType.class})
public abstract class ResponseObjectType extends MessageType {

    @XmlElement(name = "ReferenceItemId")
    protected ItemIdType referenceItemId;

    @XmlAttribute(name = "ObjectName")
    protected String objectName;

    /**
     * Gets the value of the ReferenceItemId property.
     */
    public ItemIdType getReferenceItemId() {
        return referenceItemId;
    }

    /**
     * Sets the value of the ReferenceItemId property.
     */
    public void setReferenceItemId(ItemIdType value) {
        this.referenceItemId = value;
    }

    /**
     * Gets the value of the ObjectName property.
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * Sets the value of the ObjectName property.
     */
    public void setObjectName(String value) {
        this.objectName = value;
    }

}
