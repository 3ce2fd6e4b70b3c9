package com.aspose.email;

/**
 * <p>The permissions a user has on an Exchange folder: the permission level, and the read access
 * beside the rights of {@link ExchangeBasePermission}.</p>
 */
public class ExchangeFolderPermission extends ExchangeBasePermission
{
    private int permissionLevel;
    private int readItems;

    /**
     * <p>Initializes a new instance of the {@link ExchangeFolderPermission} class for the given user.</p>
     *
     * @param user The user the permissions are given to.
     */
    public ExchangeFolderPermission(ExchangeFolderUserInfo user)
    {
        super(user);
    }

    /** <p>Gets the permission level.</p> */
    public final int getPermissionLevel()
    {
        return permissionLevel;
    }

    /** <p>Sets the permission level.</p> */
    public final void setPermissionLevel(int value)
    {
        permissionLevel = value;
    }

    /** <p>Gets the read access to the items of the folder.</p> */
    public final int getReadItems()
    {
        return readItems;
    }

    /** <p>Sets the read access to the items of the folder.</p> */
    public final void setReadItems(int value)
    {
        readItems = value;
    }
}
