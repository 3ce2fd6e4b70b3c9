/*
 * Describes one mailbox address by display name, address text, routing type, mailbox kind, an item
 * id and an original display name, on top of the base address type. All six fields are independent
 * plain properties with no checks, defaults or links between them. A caller must therefore set
 * whichever ones the receiving side needs, and any unset field reads as null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class EmailAddressType
	extends BaseEmailAddressType
{
    protected String name;
    protected String emailAddress;
    /**
     * Free text kept beside the address; nothing here ties its value to the address format.
     */
    protected String routingType;
    protected MailboxTypeType mailboxType;
    protected ItemIdType itemId;
    protected String originalDisplayName;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String value) {
        this.routingType = value;
    }

    public MailboxTypeType getMailboxType() {
        return mailboxType;
    }

    public void setMailboxType(MailboxTypeType value) {
        this.mailboxType = value;
    }

    public ItemIdType getItemId() {
        return itemId;
    }

    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    public String getOriginalDisplayName() {
        return originalDisplayName;
    }

    public void setOriginalDisplayName(String value) {
        this.originalDisplayName = value;
    }
}
