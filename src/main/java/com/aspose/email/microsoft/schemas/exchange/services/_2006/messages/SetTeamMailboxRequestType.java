/*
 * Request object holding a mailbox address, a site URL string and a lifecycle state. All three
 * start null, and each setter stores its value as given without checking it. Callers must set each
 * field they need before the request is used.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TeamMailboxLifecycleStateType;

public class SetTeamMailboxRequestType extends BaseRequestType
{
    protected EmailAddressType emailAddress;
    /**
     * This is a plain String, so nothing here checks that it is a well-formed URL.
     */
    protected String sharePointSiteUrl;
    /**
     * A null value means no state has been given.
     */
    protected TeamMailboxLifecycleStateType state;
    
    
    
    public EmailAddressType getEmailAddress() {
        return this.emailAddress;
    }
    
    public void setEmailAddress(final EmailAddressType value) {
        this.emailAddress = value;
    }
    
    public String getSharePointSiteUrl() {
        return this.sharePointSiteUrl;
    }
    
    public void setSharePointSiteUrl(final String value) {
        this.sharePointSiteUrl = value;
    }
    
    public TeamMailboxLifecycleStateType getState() {
        return this.state;
    }
    
    public void setState(final TeamMailboxLifecycleStateType value) {
        this.state = value;
    }
}
