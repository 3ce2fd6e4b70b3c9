package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of putting mailboxes on hold: the hold id, the query and the mailboxes' states.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MailboxHoldResultType", propOrder = {"holdId", "query", "mailboxHoldStatuses"})
public class MailboxHoldResultType {

    @XmlElement(name = "HoldId")
    protected String holdId;

    @XmlElement(name = "Query")
    protected String query;

    @XmlElement(name = "MailboxHoldStatuses")
    protected ArrayOfMailboxHoldStatusType mailboxHoldStatuses;

    /**
     * Gets the value of the HoldId property.
     */
    public String getHoldId() {
        return holdId;
    }

    /**
     * Sets the value of the HoldId property.
     */
    public void setHoldId(String value) {
        this.holdId = value;
    }

    /**
     * Gets the value of the Query property.
     */
    public String getQuery() {
        return query;
    }

    /**
     * Sets the value of the Query property.
     */
    public void setQuery(String value) {
        this.query = value;
    }

    /**
     * Gets the value of the MailboxHoldStatuses property.
     */
    public ArrayOfMailboxHoldStatusType getMailboxHoldStatuses() {
        return mailboxHoldStatuses;
    }

    /**
     * Sets the value of the MailboxHoldStatuses property.
     */
    public void setMailboxHoldStatuses(ArrayOfMailboxHoldStatusType value) {
        this.mailboxHoldStatuses = value;
    }

}
