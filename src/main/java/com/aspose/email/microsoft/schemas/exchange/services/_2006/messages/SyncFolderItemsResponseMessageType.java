/*
 * Response holding a sync state, a last-item flag and the item changes. It also has a helper that
 * tells whether the flag was set at all.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsChangesType;

public class SyncFolderItemsResponseMessageType extends ResponseMessageType
{
    protected String syncState;
    /**
     * This is a boxed Boolean, so null means absent, as distinct from false.
     */
    protected Boolean includesLastItemInRange;
    protected SyncFolderItemsChangesType changes;
    
    
    
    public String getSyncState() {
        return this.syncState;
    }
    
    public void setSyncState(final String value) {
        this.syncState = value;
    }
    
    public Boolean isIncludesLastItemInRange() {
        return this.includesLastItemInRange;
    }
    
    public void setIncludesLastItemInRange(final Boolean value) {
        this.includesLastItemInRange = value;
    }
    
    public SyncFolderItemsChangesType getChanges() {
        return this.changes;
    }
    
    public void setChanges(final SyncFolderItemsChangesType value) {
        this.changes = value;
    }
    
    /**
     * Returns true when the flag holds either TRUE or FALSE, and false only while it is null.
     */
    public boolean getIncludesLastItemInRangeSpecified() {
        return this.includesLastItemInRange != null;
    }
}
