/*
 * Response holding a sync state string, a flag for the last folder in range, and the changes. It
 * extends ResponseMessageType. Each field is null until it is set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderHierarchyChangesType;

public class SyncFolderHierarchyResponseMessageType extends ResponseMessageType
{
    /**
     * The string is stored and returned exactly as given.
     */
    protected String syncState;
    /**
     * This is a boxed Boolean, so null means the flag was never set.
     */
    protected Boolean includesLastFolderInRange;
    protected SyncFolderHierarchyChangesType changes;
    
    
    
    public String getSyncState() {
        return this.syncState;
    }
    
    public void setSyncState(final String value) {
        this.syncState = value;
    }
    
    /**
     * This can return null, and unboxing that null straight into a boolean throws
     * NullPointerException.
     */
    public Boolean isIncludesLastFolderInRange() {
        return this.includesLastFolderInRange;
    }
    
    public void setIncludesLastFolderInRange(final Boolean value) {
        this.includesLastFolderInRange = value;
    }
    
    public SyncFolderHierarchyChangesType getChanges() {
        return this.changes;
    }
    
    public void setChanges(final SyncFolderHierarchyChangesType value) {
        this.changes = value;
    }
}
