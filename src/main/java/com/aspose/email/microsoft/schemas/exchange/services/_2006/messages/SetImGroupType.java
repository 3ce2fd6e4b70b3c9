/*
 * Request object holding a group identifier and a new display name. The request plumbing comes
 * from BaseRequestType. Both fields start null and are stored exactly as passed, with no checks.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;

public class SetImGroupType extends BaseRequestType
{
    /**
     * A null value here means no group has been chosen yet.
     */
    protected ItemIdType groupId;
    protected String newDisplayName;
    
    
    
    public ItemIdType getGroupId() {
        return this.groupId;
    }
    
    public void setGroupId(final ItemIdType value) {
        this.groupId = value;
    }
    
    public String getNewDisplayName() {
        return this.newDisplayName;
    }
    
    public void setNewDisplayName(final String value) {
        this.newDisplayName = value;
    }
}
