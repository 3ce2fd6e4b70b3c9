/*
 * Request carrying a single mailbox address on top of BaseRequestType.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;

public class UnpinTeamMailboxRequestType extends BaseRequestType
{
    /**
     * The address is stored by reference, and it stays null until it is set.
     */
    protected EmailAddressType emailAddress;
    
    
    
    public EmailAddressType getEmailAddress() {
        return this.emailAddress;
    }
    
    public void setEmailAddress(final EmailAddressType value) {
        this.emailAddress = value;
    }
}
