package com.aspose.email;

/**
 * <p>A delegate user of a mailbox: who the user is, the permissions the user has on the default
 * folders, and the delegate options (1: receives copies of meeting messages, 2: can view private
 * items).</p>
 */
public class ExchangeDelegateUser
{
    private ExchangeFolderUserInfo userInfo;
    private ExchangeDelegatePermissions folderPermissions;
    private int options;

    /**
     * <p>Initializes a new instance of the {@link ExchangeDelegateUser} class.</p>
     */
    public ExchangeDelegateUser()
    {
    }

    /**
     * <p>Initializes a new instance of the {@link ExchangeDelegateUser} class for the user of the
     * given address.</p>
     *
     * @param emailAddress The primary SMTP address of the user.
     * @param options The delegate options.
     */
    public ExchangeDelegateUser(String emailAddress, int options)
    {
        this.userInfo = new ExchangeFolderUserInfo();
        this.userInfo.setPrimarySmtpAddress(emailAddress);
        this.folderPermissions = new ExchangeDelegatePermissions();
        this.options = options;
    }

    /** <p>Gets the user.</p> */
    public final ExchangeFolderUserInfo getUserInfo()
    {
        return userInfo;
    }

    /** <p>Sets the user.</p> */
    public final void setUserInfo(ExchangeFolderUserInfo value)
    {
        userInfo = value;
    }

    /** <p>Gets the permissions of the user on the default folders.</p> */
    public final ExchangeDelegatePermissions getFolderPermissions()
    {
        return folderPermissions;
    }

    /** <p>Sets the permissions of the user on the default folders.</p> */
    public final void setFolderPermissions(ExchangeDelegatePermissions value)
    {
        folderPermissions = value;
    }

    /** <p>Gets the delegate options.</p> */
    public final int getOptions()
    {
        return options;
    }

    /** <p>Sets the delegate options.</p> */
    public final void setOptions(int value)
    {
        options = value;
    }
}
