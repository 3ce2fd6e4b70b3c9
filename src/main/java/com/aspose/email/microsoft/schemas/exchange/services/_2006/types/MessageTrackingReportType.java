package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A message tracking report: the message, its sender and recipients, and the tracking events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageTrackingReportType", propOrder = {"sender", "purportedSender", "subject", "submitTime", "originalRecipients", "recipientTrackingEvents", "properties"})
public class MessageTrackingReportType {

    @XmlElement(name = "Sender")
    protected EmailAddressType sender;

    @XmlElement(name = "PurportedSender")
    protected EmailAddressType purportedSender;

    @XmlElement(name = "Subject")
    protected String subject;

    @XmlElement(name = "SubmitTime")
    protected XMLGregorianCalendar submitTime;

    @XmlElement(name = "OriginalRecipients")
    protected ArrayOfEmailAddressesType originalRecipients;

    @XmlElement(name = "RecipientTrackingEvents")
    protected ArrayOfRecipientTrackingEventType recipientTrackingEvents;

    @XmlElement(name = "Properties")
    protected ArrayOfTrackingPropertiesType properties;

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
     * Gets the value of the SubmitTime property.
     */
    public XMLGregorianCalendar getSubmitTime() {
        return submitTime;
    }

    /**
     * Sets the value of the SubmitTime property.
     */
    public void setSubmitTime(XMLGregorianCalendar value) {
        this.submitTime = value;
    }

    /**
     * Gets the value of the OriginalRecipients property.
     */
    public ArrayOfEmailAddressesType getOriginalRecipients() {
        return originalRecipients;
    }

    /**
     * Sets the value of the OriginalRecipients property.
     */
    public void setOriginalRecipients(ArrayOfEmailAddressesType value) {
        this.originalRecipients = value;
    }

    /**
     * Gets the value of the RecipientTrackingEvents property.
     */
    public ArrayOfRecipientTrackingEventType getRecipientTrackingEvents() {
        return recipientTrackingEvents;
    }

    /**
     * Sets the value of the RecipientTrackingEvents property.
     */
    public void setRecipientTrackingEvents(ArrayOfRecipientTrackingEventType value) {
        this.recipientTrackingEvents = value;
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
