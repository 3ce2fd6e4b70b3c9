package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies the root item of an attachment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RootItemIdType", propOrder = {})
public class RootItemIdType extends BaseItemIdType {

    @XmlAttribute(name = "RootItemId")
    protected String rootItemId;

    @XmlAttribute(name = "RootItemChangeKey")
    protected String rootItemChangeKey;

    /**
     * Gets the value of the RootItemId property.
     */
    public String getRootItemId() {
        return rootItemId;
    }

    /**
     * Sets the value of the RootItemId property.
     */
    public void setRootItemId(String value) {
        this.rootItemId = value;
    }

    /**
     * Gets the value of the RootItemChangeKey property.
     */
    public String getRootItemChangeKey() {
        return rootItemChangeKey;
    }

    /**
     * Sets the value of the RootItemChangeKey property.
     */
    public void setRootItemChangeKey(String value) {
        this.rootItemChangeKey = value;
    }

}
