package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRulesType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of GetInboxRules: the rules and whether an Outlook rule blob exists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetInboxRulesResponseType", propOrder = {"outlookRuleBlobExists", "inboxRules"})
public class GetInboxRulesResponseType extends ResponseMessageType {

    @XmlElement(name = "OutlookRuleBlobExists")
    protected Boolean outlookRuleBlobExists;

    @XmlElement(name = "InboxRules")
    protected ArrayOfRulesType inboxRules;

    /**
     * Gets the value of the OutlookRuleBlobExists property.
     */
    public Boolean isOutlookRuleBlobExists() {
        return outlookRuleBlobExists;
    }

    /**
     * Sets the value of the OutlookRuleBlobExists property.
     */
    public void setOutlookRuleBlobExists(Boolean value) {
        this.outlookRuleBlobExists = value;
    }

    /**
     * Gets the value of the InboxRules property.
     */
    public ArrayOfRulesType getInboxRules() {
        return inboxRules;
    }

    /**
     * Sets the value of the InboxRules property.
     */
    public void setInboxRules(ArrayOfRulesType value) {
        this.inboxRules = value;
    }

}
