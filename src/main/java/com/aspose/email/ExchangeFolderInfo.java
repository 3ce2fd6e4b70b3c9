package com.aspose.email;

/**
 * <p>Represents a folder of an Exchange mailbox: its name, type, place in the folder tree and
 * counts.</p>
 */
public class ExchangeFolderInfo
{
    private String displayName;
    private int folderType;
    private int childFolderCount;
    private int totalCount;
    private int unreadCount = -1;
    private String uri;
    private String parentUri;
    private boolean hidden;
    private int size;

    /**
     * <p>Initializes a new instance of the {@link ExchangeFolderInfo} class.</p>
     */
    public ExchangeFolderInfo()
    {
    }

    /** <p>Gets the display name of the folder.</p> */
    public final String getDisplayName()
    {
        return displayName;
    }

    /** <p>Sets the display name of the folder.</p> */
    public final void setDisplayName(String value)
    {
        displayName = value;
    }

    /** <p>Gets the type of the folder.</p> */
    public final int getFolderType()
    {
        return folderType;
    }

    /** <p>Sets the type of the folder.</p> */
    public final void setFolderType(int value)
    {
        folderType = value;
    }

    /** <p>Gets the number of the sub-folders of the folder.</p> */
    public final int getChildFolderCount()
    {
        return childFolderCount;
    }

    /** <p>Sets the number of the sub-folders of the folder.</p> */
    public final void setChildFolderCount(int value)
    {
        childFolderCount = value;
    }

    /** <p>Gets the number of the items of the folder.</p> */
    public final int getTotalCount()
    {
        return totalCount;
    }

    /** <p>Sets the number of the items of the folder.</p> */
    public final void setTotalCount(int value)
    {
        totalCount = value;
    }

    /** <p>Gets the number of the unread items of the folder; -1 when unknown.</p> */
    public final int getUnreadCount()
    {
        return unreadCount;
    }

    /** <p>Sets the number of the unread items of the folder.</p> */
    public final void setUnreadCount(int value)
    {
        unreadCount = value;
    }

    /** <p>Gets the URI (the id) of the folder.</p> */
    public final String getUri()
    {
        return uri;
    }

    /** <p>Sets the URI (the id) of the folder.</p> */
    public final void setUri(String value)
    {
        uri = value;
    }

    /** <p>Gets the URI of the parent folder.</p> */
    public final String getParentUri()
    {
        return parentUri;
    }

    /** <p>Sets the URI of the parent folder.</p> */
    public final void setParentUri(String value)
    {
        parentUri = value;
    }

    /** <p>Gets a value indicating whether the folder is hidden.</p> */
    public final boolean getHidden()
    {
        return hidden;
    }

    /** <p>Sets a value indicating whether the folder is hidden.</p> */
    public final void setHidden(boolean value)
    {
        hidden = value;
    }

    /** <p>Gets the size of the folder in bytes.</p> */
    public final int getSize()
    {
        return size;
    }

    /** <p>Sets the size of the folder in bytes.</p> */
    public final void setSize(int value)
    {
        size = value;
    }
}
