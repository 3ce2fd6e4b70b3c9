package com.aspose.email;

/**
 * <p>Base interface for the MAPI message items (messages, contacts, tasks, calendar items, ...):
 * the members every item has.</p>
 */
public interface IMapiMessageItem
{
    /**
     * <p>Gets the message class of the item.</p>
     *
     * @return The message class.
     */
    String getMessageClass();

    /**
     * <p>Gets the subject of the item.</p>
     *
     * @return The subject.
     */
    String getSubject();

    /**
     * <p>Gets the body of the item.</p>
     *
     * @return The body.
     */
    String getBody();
}
