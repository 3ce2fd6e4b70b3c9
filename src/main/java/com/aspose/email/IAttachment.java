package com.aspose.email;

/**
 * <p>An attachment of a message, known by its name.</p>
 */
public interface IAttachment
{
    /**
     * <p>Gets the name of the attachment.</p>
     *
     * @return The name.
     */
    String getName();

    /**
     * <p>Sets the name of the attachment.</p>
     *
     * @param value The name.
     */
    void setName(String value);
}
