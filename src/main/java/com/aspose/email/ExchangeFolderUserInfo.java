package com.aspose.email;

/**
 * <p>Identifies a user (or a distinguished user such as Default or Anonymous) that folder
 * permissions or delegate rights are given to.</p>
 */
public class ExchangeFolderUserInfo
{
    private int userAccountType;
    private String sid;
    private String primarySmtpAddress;
    private String displayName;

    /**
     * <p>Initializes a new instance of the {@link ExchangeFolderUserInfo} class.</p>
     */
    public ExchangeFolderUserInfo()
    {
    }

    /** <p>Gets the kind of the distinguished user (0 for an ordinary user).</p> */
    public final int getUserAccountType()
    {
        return userAccountType;
    }

    /** <p>Sets the kind of the distinguished user (0 for an ordinary user).</p> */
    public final void setUserAccountType(int value)
    {
        userAccountType = value;
    }

    /** <p>Gets the security identifier of the user.</p> */
    public final String getSid()
    {
        return sid;
    }

    /** <p>Sets the security identifier of the user.</p> */
    public final void setSid(String value)
    {
        sid = value;
    }

    /** <p>Gets the primary SMTP address of the user.</p> */
    public final String getPrimarySmtpAddress()
    {
        return primarySmtpAddress;
    }

    /** <p>Sets the primary SMTP address of the user.</p> */
    public final void setPrimarySmtpAddress(String value)
    {
        primarySmtpAddress = value;
    }

    /** <p>Gets the display name of the user.</p> */
    public final String getDisplayName()
    {
        return displayName;
    }

    /** <p>Sets the display name of the user.</p> */
    public final void setDisplayName(String value)
    {
        displayName = value;
    }
}
