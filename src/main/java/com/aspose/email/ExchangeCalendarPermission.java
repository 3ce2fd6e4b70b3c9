package com.aspose.email;

/**
 * <p>The permissions a user has on an Exchange calendar folder: an {@link ExchangeFolderPermission}
 * whose permission level and read access are those of calendars.</p>
 */
public class ExchangeCalendarPermission extends ExchangeFolderPermission
{
    /**
     * <p>Initializes a new instance of the {@link ExchangeCalendarPermission} class for the given user.</p>
     *
     * @param user The user the permissions are given to.
     */
    public ExchangeCalendarPermission(ExchangeFolderUserInfo user)
    {
        super(user);
    }
}
