/*
 * Request naming a folder shape, a target folder and a sync state string. It extends
 * BaseRequestType. Every field starts null and is stored as given without checks.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

public class SyncFolderHierarchyType extends BaseRequestType
{
    protected FolderResponseShapeType folderShape;
    /**
     * A null value means no target folder has been named.
     */
    protected TargetFolderIdType syncFolderId;
    /**
     * The string is kept exactly as passed. Its value is held as given, without being parsed or
     * checked.
     */
    protected String syncState;
    
    
    
    public FolderResponseShapeType getFolderShape() {
        return this.folderShape;
    }
    
    public void setFolderShape(final FolderResponseShapeType value) {
        this.folderShape = value;
    }
    
    public TargetFolderIdType getSyncFolderId() {
        return this.syncFolderId;
    }
    
    public void setSyncFolderId(final TargetFolderIdType value) {
        this.syncFolderId = value;
    }
    
    public String getSyncState() {
        return this.syncState;
    }
    
    public void setSyncState(final String value) {
        this.syncState = value;
    }
}
