package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * Mail tips of one recipient: mailbox state, size limits, out-of-office and member counts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailTips", propOrder = {"recipientAddress", "pendingMailTips", "outOfOffice", "mailboxFull", "customMailTip", "totalMemberCount", "externalMemberCount", "maxMessageSize", "deliveryRestricted", "isModerated", "invalidRecipient"})
public class MailTips {

    @XmlElement(name = "RecipientAddress")
    protected EmailAddressType recipientAddress;

    @XmlList
    @XmlElement(name = "PendingMailTips")
    protected List<String> pendingMailTips;

    @XmlElement(name = "OutOfOffice")
    protected OutOfOfficeMailTip outOfOffice;

    @XmlElement(name = "MailboxFull")
    protected Boolean mailboxFull;

    @XmlElement(name = "CustomMailTip")
    protected String customMailTip;

    @XmlElement(name = "TotalMemberCount")
    protected Integer totalMemberCount;

    @XmlElement(name = "ExternalMemberCount")
    protected Integer externalMemberCount;

    @XmlElement(name = "MaxMessageSize")
    protected Integer maxMessageSize;

    @XmlElement(name = "DeliveryRestricted")
    protected Boolean deliveryRestricted;

    @XmlElement(name = "IsModerated")
    protected Boolean isModerated;

    @XmlElement(name = "InvalidRecipient")
    protected Boolean invalidRecipient;

    /**
     * Gets the value of the RecipientAddress property.
     */
    public EmailAddressType getRecipientAddress() {
        return recipientAddress;
    }

    /**
     * Sets the value of the RecipientAddress property.
     */
    public void setRecipientAddress(EmailAddressType value) {
        this.recipientAddress = value;
    }

    /**
     * Gets the live list of the PendingMailTips entries, created empty on first access; add to it to set
     * the PendingMailTips content.
     */
    public List<String> getPendingMailTips() {
        if (pendingMailTips == null) {
            pendingMailTips = new ArrayList<String>();
        }
        return this.pendingMailTips;
    }

    /**
     * Gets the value of the OutOfOffice property.
     */
    public OutOfOfficeMailTip getOutOfOffice() {
        return outOfOffice;
    }

    /**
     * Sets the value of the OutOfOffice property.
     */
    public void setOutOfOffice(OutOfOfficeMailTip value) {
        this.outOfOffice = value;
    }

    /**
     * Gets the value of the MailboxFull property.
     */
    public Boolean isMailboxFull() {
        return mailboxFull;
    }

    /**
     * True when the MailboxFull property holds a value.
     */
    public boolean getMailboxFullSpecified() {
        return mailboxFull != null;
    }

    /**
     * Sets the value of the MailboxFull property.
     */
    public void setMailboxFull(Boolean value) {
        this.mailboxFull = value;
    }

    /**
     * Gets the value of the CustomMailTip property.
     */
    public String getCustomMailTip() {
        return customMailTip;
    }

    /**
     * Sets the value of the CustomMailTip property.
     */
    public void setCustomMailTip(String value) {
        this.customMailTip = value;
    }

    /**
     * Gets the value of the TotalMemberCount property.
     */
    public Integer getTotalMemberCount() {
        return totalMemberCount;
    }

    /**
     * Sets the value of the TotalMemberCount property.
     */
    public void setTotalMemberCount(Integer value) {
        this.totalMemberCount = value;
    }

    /**
     * Gets the value of the ExternalMemberCount property.
     */
    public Integer getExternalMemberCount() {
        return externalMemberCount;
    }

    /**
     * Sets the value of the ExternalMemberCount property.
     */
    public void setExternalMemberCount(Integer value) {
        this.externalMemberCount = value;
    }

    /**
     * Gets the value of the MaxMessageSize property.
     */
    public Integer getMaxMessageSize() {
        return maxMessageSize;
    }

    /**
     * Sets the value of the MaxMessageSize property.
     */
    public void setMaxMessageSize(Integer value) {
        this.maxMessageSize = value;
    }

    /**
     * Gets the value of the DeliveryRestricted property.
     */
    public Boolean isDeliveryRestricted() {
        return deliveryRestricted;
    }

    /**
     * True when the DeliveryRestricted property holds a value.
     */
    public boolean getDeliveryRestrictedSpecified() {
        return deliveryRestricted != null;
    }

    /**
     * Sets the value of the DeliveryRestricted property.
     */
    public void setDeliveryRestricted(Boolean value) {
        this.deliveryRestricted = value;
    }

    /**
     * Gets the value of the IsModerated property.
     */
    public Boolean isIsModerated() {
        return isModerated;
    }

    /**
     * Sets the value of the IsModerated property.
     */
    public void setIsModerated(Boolean value) {
        this.isModerated = value;
    }

    /**
     * Gets the value of the InvalidRecipient property.
     */
    public Boolean isInvalidRecipient() {
        return invalidRecipient;
    }

    /**
     * True when the InvalidRecipient property holds a value.
     */
    public boolean getInvalidRecipientSpecified() {
        return invalidRecipient != null;
    }

    /**
     * Sets the value of the InvalidRecipient property.
     */
    public void setInvalidRecipient(Boolean value) {
        this.invalidRecipient = value;
    }

}
