package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One message found by a message tracking search.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageTrackingSearchResultType", propOrder = {"subject", "sender", "purportedSender", "recipients", "submittedTime", "messageTrackingReportId", "previousHopServer", "firstHopServer", "properties"})
public class FindMessageTrackingSearchResultType {

    @XmlElement(name = "Subject")
    protected String subject;

    @XmlElement(name = "Sender")
    protected EmailAddressType sender;

    @XmlElement(name = "PurportedSender")
    protected EmailAddressType purportedSender;

    @XmlElement(name = "Recipients")
    protected ArrayOfRecipientsType recipients;

    @XmlElement(name = "SubmittedTime")
    protected XMLGregorianCalendar submittedTime;

    @XmlElement(name = "MessageTrackingReportId")
    protected String messageTrackingReportId;

    @XmlElement(name = "PreviousHopServer")
    protected String previousHopServer;

    @XmlElement(name = "FirstHopServer")
    protected String firstHopServer;

    @XmlElement(name = "Properties")
    protected ArrayOfTrackingPropertiesType properties;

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
     * Gets the value of the Recipients property.
     */
    public ArrayOfRecipientsType getRecipients() {
        return recipients;
    }

    /**
     * Sets the value of the Recipients property.
     */
    public void setRecipients(ArrayOfRecipientsType value) {
        this.recipients = value;
    }

    /**
     * Gets the value of the SubmittedTime property.
     */
    public XMLGregorianCalendar getSubmittedTime() {
        return submittedTime;
    }

    /**
     * Sets the value of the SubmittedTime property.
     */
    public void setSubmittedTime(XMLGregorianCalendar value) {
        this.submittedTime = value;
    }

    /**
     * Gets the value of the MessageTrackingReportId property.
     */
    public String getMessageTrackingReportId() {
        return messageTrackingReportId;
    }

    /**
     * Sets the value of the MessageTrackingReportId property.
     */
    public void setMessageTrackingReportId(String value) {
        this.messageTrackingReportId = value;
    }

    /**
     * Gets the value of the PreviousHopServer property.
     */
    public String getPreviousHopServer() {
        return previousHopServer;
    }

    /**
     * Sets the value of the PreviousHopServer property.
     */
    public void setPreviousHopServer(String value) {
        this.previousHopServer = value;
    }

    /**
     * Gets the value of the FirstHopServer property.
     */
    public String getFirstHopServer() {
        return firstHopServer;
    }

    /**
     * Sets the value of the FirstHopServer property.
     */
    public void setFirstHopServer(String value) {
        this.firstHopServer = value;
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
