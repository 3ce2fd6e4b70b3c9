package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * Where a folder synchronization stands: the folder, what to synchronize (1: items,
 * 2: the folder hierarchy), the server's sync states and the items to leave out.
 */
public class SyncState
{
    private String folderUri;
    private int syncType;
    private String itemsSyncState;
    private String foldersSyncState;
    private final List<String> ignoredList = new List<String>();

    public SyncState()
    {
    }

    /**
     * Starts the synchronization of the items in the given folder.
     */
    public SyncState(String folderUri)
    {
        this.folderUri = folderUri;
        this.syncType = 1;
    }

    public String getFolderUri()
    {
        return folderUri;
    }

    public void setFolderUri(String value)
    {
        folderUri = value;
    }

    public int getSyncType()
    {
        return syncType;
    }

    public void setSyncType(int value)
    {
        syncType = value;
    }

    public String getItemsSyncState()
    {
        return itemsSyncState;
    }

    public void setItemsSyncState(String value)
    {
        itemsSyncState = value;
    }

    public String getFoldersSyncState()
    {
        return foldersSyncState;
    }

    public void setFoldersSyncState(String value)
    {
        foldersSyncState = value;
    }

    public List<String> getIgnoredList()
    {
        return ignoredList;
    }
}
