package com.aspose.email;

/**
 * <p>An email address with its display name.</p>
 */
public interface IMailAddress
{
    /**
     * <p>Gets the display name.</p>
     *
     * @return The display name.
     */
    String getDisplayName();

    /**
     * <p>Sets the display name.</p>
     *
     * @param value The display name.
     */
    void setDisplayName(String value);

    /**
     * <p>Gets the address.</p>
     *
     * @return The address.
     */
    String getAddress();

    /**
     * <p>Sets the address.</p>
     *
     * @param value The address.
     */
    void setAddress(String value);
}
