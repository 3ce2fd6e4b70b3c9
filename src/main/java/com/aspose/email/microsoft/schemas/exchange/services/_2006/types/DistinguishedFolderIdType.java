package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a well-known folder (Inbox, Calendar, ...) by name, optionally in another mailbox.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistinguishedFolderIdType", propOrder = {"mailbox"})
public class DistinguishedFolderIdType extends BaseFolderIdType {

    @XmlElement(name = "Mailbox")
    protected EmailAddressType mailbox;

    @XmlAttribute(name = "Id")
    protected DistinguishedFolderIdNameType id;

    @XmlAttribute(name = "ChangeKey")
    protected String changeKey;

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
     * Gets the value of the Id property.
     */
    public DistinguishedFolderIdNameType getId() {
        return id;
    }

    /**
     * Sets the value of the Id property.
     */
    public void setId(DistinguishedFolderIdNameType value) {
        this.id = value;
    }

    /**
     * Gets the value of the ChangeKey property.
     */
    public String getChangeKey() {
        return changeKey;
    }

    /**
     * Sets the value of the ChangeKey property.
     */
    public void setChangeKey(String value) {
        this.changeKey = value;
    }

}
