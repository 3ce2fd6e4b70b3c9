package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A meeting attendee: mailbox, response and last response time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttendeeType", propOrder = {"mailbox", "responseType", "lastResponseTime", "proposedStart", "proposedEnd"})
public class AttendeeType {

    @XmlElement(name = "Mailbox")
    protected EmailAddressType mailbox;

    @XmlElement(name = "ResponseType")
    protected ResponseTypeType responseType;

    @XmlElement(name = "LastResponseTime")
    protected XMLGregorianCalendar lastResponseTime;

    @XmlElement(name = "ProposedStart")
    protected XMLGregorianCalendar proposedStart;

    @XmlElement(name = "ProposedEnd")
    protected XMLGregorianCalendar proposedEnd;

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
     * Gets the value of the ResponseType property.
     */
    public ResponseTypeType getResponseType() {
        return responseType;
    }

    /**
     * Sets the value of the ResponseType property.
     */
    public void setResponseType(ResponseTypeType value) {
        this.responseType = value;
    }

    /**
     * Gets the value of the LastResponseTime property.
     */
    public XMLGregorianCalendar getLastResponseTime() {
        return lastResponseTime;
    }

    /**
     * Sets the value of the LastResponseTime property.
     */
    public void setLastResponseTime(XMLGregorianCalendar value) {
        this.lastResponseTime = value;
    }

    /**
     * Gets the value of the ProposedStart property.
     */
    public XMLGregorianCalendar getProposedStart() {
        return proposedStart;
    }

    /**
     * Sets the value of the ProposedStart property.
     */
    public void setProposedStart(XMLGregorianCalendar value) {
        this.proposedStart = value;
    }

    /**
     * Gets the value of the ProposedEnd property.
     */
    public XMLGregorianCalendar getProposedEnd() {
        return proposedEnd;
    }

    /**
     * Sets the value of the ProposedEnd property.
     */
    public void setProposedEnd(XMLGregorianCalendar value) {
        this.proposedEnd = value;
    }

}
