/*
 * Holds the outcome of one synchronization in eight fields, each read by a public getter and set
 * by a package-private setter, so only code in this package fills a result in. Nothing here is
 * computed or checked, and a field never set reads as null.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

/**
 * What a folder synchronization found, and the state to go on from next time.
 */
public class SyncFolderResult
{
    /**
     * Hand this state to the next synchronization so that it continues from where this one ended.
     */
    private SyncState syncObject;
    private ExchangeFolderInfoCollection newFolders;
    private ExchangeFolderInfoCollection changedFolders;
    /**
     * Deleted folders, and deleted items in the field below, are given only as strings, while new
     * and changed entries come as info collections.
     */
    private String[] deletedFolders;
    private ExchangeMessageInfoCollection newItems;
    private ExchangeMessageInfoCollection changedItems;
    /**
     * An untyped dictionary: its key and value types are not fixed by this class.
     */
    private Dictionary readFlagChanged;
    private String[] deletedItems;

    /**
     * Each getter returns the stored reference itself, so a caller that changes a returned array
     * or collection changes this result.
     */
    public SyncState getSyncObject()
    {
        return syncObject;
    }

    void setSyncObject(SyncState value)
    {
        syncObject = value;
    }

    public ExchangeFolderInfoCollection getNewFolders()
    {
        return newFolders;
    }

    void setNewFolders(ExchangeFolderInfoCollection value)
    {
        newFolders = value;
    }

    public ExchangeFolderInfoCollection getChangedFolders()
    {
        return changedFolders;
    }

    void setChangedFolders(ExchangeFolderInfoCollection value)
    {
        changedFolders = value;
    }

    public String[] getDeletedFolders()
    {
        return deletedFolders;
    }

    void setDeletedFolders(String[] value)
    {
        deletedFolders = value;
    }

    public ExchangeMessageInfoCollection getNewItems()
    {
        return newItems;
    }

    void setNewItems(ExchangeMessageInfoCollection value)
    {
        newItems = value;
    }

    public ExchangeMessageInfoCollection getChangedItems()
    {
        return changedItems;
    }

    void setChangedItems(ExchangeMessageInfoCollection value)
    {
        changedItems = value;
    }

    public Dictionary getReadFlagChanged()
    {
        return readFlagChanged;
    }

    void setReadFlagChanged(Dictionary value)
    {
        readFlagChanged = value;
    }

    public String[] getDeletedItems()
    {
        return deletedItems;
    }

    void setDeletedItems(String[] value)
    {
        deletedItems = value;
    }
}
