package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailTips;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Mail tips of one recipient.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailTipsResponseMessageType", propOrder = {"mailTips"})
public class MailTipsResponseMessageType extends ResponseMessageType {

    @XmlElement(name = "MailTips")
    protected MailTips mailTips;

    /**
     * Gets the value of the MailTips property.
     */
    public MailTips getMailTips() {
        return mailTips;
    }

    /**
     * Sets the value of the MailTips property.
     */
    public void setMailTips(MailTips value) {
        this.mailTips = value;
    }

}
