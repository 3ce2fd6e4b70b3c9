package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies an attachment in a request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestAttachmentIdType", propOrder = {})
@XmlSeeAlso({AttachmentIdType.class})
public class RequestAttachmentIdType extends BaseItemIdType {

    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the value of the Id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the Id property.
     */
    public void setId(String value) {
        this.id = value;
    }

}
