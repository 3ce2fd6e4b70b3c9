package com.aspose.email;

/**
 * <p>An object of a message file that holds MAPI properties: the message itself, an attachment
 * or a recipient.</p>
 */
public interface IMessageObjectPropertyContainer
{
    /**
     * <p>Gets the properties of the object.</p>
     *
     * @return The properties.
     */
    MessageObjectPropertiesCollection getProperties();
}
