package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of GetMailTips: one mail tips message per recipient.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetMailTipsResponseMessageType", propOrder = {"responseMessages"})
public class GetMailTipsResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "ResponseMessages")
    protected ArrayOfMailTipsResponseMessageType responseMessages;

    /**
     * Gets the value of the ResponseMessages property.
     */
    public ArrayOfMailTipsResponseMessageType getResponseMessages() {
        return responseMessages;
    }

    /**
     * Sets the value of the ResponseMessages property.
     */
    public void setResponseMessages(ArrayOfMailTipsResponseMessageType value) {
        this.responseMessages = value;
    }

}
