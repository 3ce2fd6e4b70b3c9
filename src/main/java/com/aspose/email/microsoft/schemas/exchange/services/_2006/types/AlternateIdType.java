package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Alternate form of an item or folder id in a mailbox, used by ConvertId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlternateIdType", propOrder = {})
public class AlternateIdType extends AlternateIdBaseType {

    @XmlAttribute(name = "Id")
    protected String id;

    @XmlAttribute(name = "Mailbox")
    protected String mailbox;

    @XmlAttribute(name = "IsArchive")
    protected Boolean isArchive;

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

    /**
     * Gets the value of the Mailbox property.
     */
    public String getMailbox() {
        return mailbox;
    }

    /**
     * Sets the value of the Mailbox property.
     */
    public void setMailbox(String value) {
        this.mailbox = value;
    }

    /**
     * Gets the value of the IsArchive property.
     */
    public Boolean isIsArchive() {
        return isArchive;
    }

    /**
     * Sets the value of the IsArchive property.
     */
    public void setIsArchive(Boolean value) {
        this.isArchive = value;
    }

}
