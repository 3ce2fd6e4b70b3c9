package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfTrackingPropertiesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Request to search the message tracking logs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageTrackingReportRequestType", propOrder = {"scope", "domain", "sender", "purportedSender", "recipient", "subject", "startDateTime", "endDateTime", "messageId", "federatedDeliveryMailbox", "diagnosticsLevel", "serverHint", "properties"})
public class FindMessageTrackingReportRequestType extends BaseRequestType {

    @XmlElement(name = "Scope")
    protected String scope;

    @XmlElement(name = "Domain")
    protected String domain;

    @XmlElement(name = "Sender")
    protected EmailAddressType sender;

    @XmlElement(name = "PurportedSender")
    protected EmailAddressType purportedSender;

    @XmlElement(name = "Recipient")
    protected EmailAddressType recipient;

    @XmlElement(name = "Subject")
    protected String subject;

    @XmlElement(name = "StartDateTime")
    protected XMLGregorianCalendar startDateTime;

    @XmlElement(name = "EndDateTime")
    protected XMLGregorianCalendar endDateTime;

    @XmlElement(name = "MessageId")
    protected String messageId;

    @XmlElement(name = "FederatedDeliveryMailbox")
    protected EmailAddressType federatedDeliveryMailbox;

    @XmlElement(name = "DiagnosticsLevel")
    protected String diagnosticsLevel;

    @XmlElement(name = "ServerHint")
    protected String serverHint;

    @XmlElement(name = "Properties")
    protected ArrayOfTrackingPropertiesType properties;

    /**
     * Gets the value of the Scope property.
     */
    public String getScope() {
        return scope;
    }

    /**
     * Sets the value of the Scope property.
     */
    public void setScope(String value) {
        this.scope = value;
    }

    /**
     * Gets the value of the Domain property.
     */
    public String getDomain() {
        return domain;
    }

    /**
     * Sets the value of the Domain property.
     */
    public void setDomain(String value) {
        this.domain = value;
    }

    /**
     * Gets the value of the Sender property.
     */
    public EmailAddressType getSender() {
        return sender;
    }

    /**
     * Sets the value of the Sender property.
     */
    public void setSender(EmailAddressType value) {
        this.sender = value;
    }

    /**
     * Gets the value of the PurportedSender property.
     */
    public EmailAddressType getPurportedSender() {
        return purportedSender;
    }

    /**
     * Sets the value of the PurportedSender property.
     */
    public void setPurportedSender(EmailAddressType value) {
        this.purportedSender = value;
    }

    /**
     * Gets the value of the Recipient property.
     */
    public EmailAddressType getRecipient() {
        return recipient;
    }

    /**
     * Sets the value of the Recipient property.
     */
    public void setRecipient(EmailAddressType value) {
        this.recipient = value;
    }

    /**
     * Gets the value of the Subject property.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the Subject property.
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Gets the value of the StartDateTime property.
     */
    public XMLGregorianCalendar getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the StartDateTime property.
     */
    public void setStartDateTime(XMLGregorianCalendar value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the EndDateTime property.
     */
    public XMLGregorianCalendar getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the EndDateTime property.
     */
    public void setEndDateTime(XMLGregorianCalendar value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the MessageId property.
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets the value of the MessageId property.
     */
    public void setMessageId(String value) {
        this.messageId = value;
    }

    /**
     * Gets the value of the FederatedDeliveryMailbox property.
     */
    public EmailAddressType getFederatedDeliveryMailbox() {
        return federatedDeliveryMailbox;
    }

    /**
     * Sets the value of the FederatedDeliveryMailbox property.
     */
    public void setFederatedDeliveryMailbox(EmailAddressType value) {
        this.federatedDeliveryMailbox = value;
    }

    /**
     * Gets the value of the DiagnosticsLevel property.
     */
    public String getDiagnosticsLevel() {
        return diagnosticsLevel;
    }

    /**
     * Sets the value of the DiagnosticsLevel property.
     */
    public void setDiagnosticsLevel(String value) {
        this.diagnosticsLevel = value;
    }

    /**
     * Gets the value of the ServerHint property.
     */
    public String getServerHint() {
        return serverHint;
    }

    /**
     * Sets the value of the ServerHint property.
     */
    public void setServerHint(String value) {
        this.serverHint = value;
    }

    /**
     * Gets the value of the Properties property.
     */
    public ArrayOfTrackingPropertiesType getProperties() {
        return properties;
    }

    /**
     * Sets the value of the Properties property.
     */
    public void setProperties(ArrayOfTrackingPropertiesType value) {
        this.properties = value;
    }

}
