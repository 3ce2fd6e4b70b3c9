package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One member of a distribution list: its mailbox and status.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberType", propOrder = {"mailbox", "status"})
public class MemberType {

    @XmlElement(name = "Mailbox")
    protected EmailAddressType mailbox;

    @XmlElement(name = "Status")
    protected MemberStatusType status;

    @XmlAttribute(name = "Key")
    protected String key;

    /**
     * Gets the value of the Mailbox property.
     */
    public EmailAddressType getMailbox() {
        return mailbox;
    }

    /**
     * Sets the value of the Mailbox property.
     */
    public void setMailbox(EmailAddressType value) {
        this.mailbox = value;
    }

    /**
     * Gets the value of the Status property.
     */
    public MemberStatusType getStatus() {
        return status;
    }

    /**
     * Sets the value of the Status property.
     */
    public void setStatus(MemberStatusType value) {
        this.status = value;
    }

    /**
     * Gets the value of the Key property.
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the Key property.
     */
    public void setKey(String value) {
        this.key = value;
    }

}
