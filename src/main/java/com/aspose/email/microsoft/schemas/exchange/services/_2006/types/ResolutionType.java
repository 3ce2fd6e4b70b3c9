package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One candidate of a ResolveNames request: the mailbox and, where asked, the contact.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolutionType", propOrder = {"mailbox", "contact"})
public class ResolutionType {

    @XmlElement(name = "Mailbox")
    protected EmailAddressType mailbox;

    @XmlElement(name = "Contact")
    protected ContactItemType contact;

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
     * Gets the value of the Contact property.
     */
    public ContactItemType getContact() {
        return contact;
    }

    /**
     * Sets the value of the Contact property.
     */
    public void setContact(ContactItemType value) {
        this.contact = value;
    }

}
