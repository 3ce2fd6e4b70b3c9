package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for the mail tips of recipients.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetMailTipsType", propOrder = {"sendingAs", "recipients", "mailTipsRequested"})
public class GetMailTipsType extends BaseRequestType {

    @XmlElement(name = "SendingAs")
    protected EmailAddressType sendingAs;

    @XmlElement(name = "Recipients")
    protected ArrayOfRecipientsType recipients;

    @XmlList
    @XmlElement(name = "MailTipsRequested")
    protected List<String> mailTipsRequested;

    /**
     * Gets the value of the SendingAs property.
     */
    public EmailAddressType getSendingAs() {
        return sendingAs;
    }

    /**
     * Sets the value of the SendingAs property.
     */
    public void setSendingAs(EmailAddressType value) {
        this.sendingAs = value;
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
     * Gets the live list of the MailTipsRequested entries, created empty on first access; add to it to set
     * the MailTipsRequested content.
     */
    public List<String> getMailTipsRequested() {
        if (mailTipsRequested == null) {
            mailTipsRequested = new ArrayList<String>();
        }
        return this.mailTipsRequested;
    }

}
