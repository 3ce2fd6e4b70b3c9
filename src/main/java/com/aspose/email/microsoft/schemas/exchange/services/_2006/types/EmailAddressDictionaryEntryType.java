package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One e-mail address of a contact, keyed EmailAddress1..3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAddressDictionaryEntryType", propOrder = {})
public class EmailAddressDictionaryEntryType {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "Key")
    protected EmailAddressKeyType key;

    @XmlAttribute(name = "Name")
    protected String name;

    @XmlAttribute(name = "RoutingType")
    protected String routingType;

    @XmlAttribute(name = "MailboxType")
    protected MailboxTypeType mailboxType;

    /**
     * Gets the value of the value property.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the Key property.
     */
    public EmailAddressKeyType getKey() {
        return key;
    }

    /**
     * Sets the value of the Key property.
     */
    public void setKey(EmailAddressKeyType value) {
        this.key = value;
    }

    /**
     * Gets the value of the Name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the Name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the RoutingType property.
     */
    public String getRoutingType() {
        return routingType;
    }

    /**
     * Sets the value of the RoutingType property.
     */
    public void setRoutingType(String value) {
        this.routingType = value;
    }

    /**
     * Gets the value of the MailboxType property.
     */
    public MailboxTypeType getMailboxType() {
        return mailboxType;
    }

    /**
     * Sets the value of the MailboxType property.
     */
    public void setMailboxType(MailboxTypeType value) {
        this.mailboxType = value;
    }

}
