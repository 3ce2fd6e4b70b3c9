/*
 * Holds one recipient as its own property collection, which is shared through
 * IMessageObjectPropertyContainer.
 */
package com.aspose.email;

public class MessageObjectRecipientEntity implements IMessageObjectPropertyContainer {

    private final MessageObjectPropertiesCollection properties;

    @Override
    public final MessageObjectPropertiesCollection getProperties() {
        return this.properties;
    }

    public MessageObjectRecipientEntity() {
        this.properties = new MessageObjectPropertiesCollection();
    }

    /**
     * Uses the given collection directly, so changes to it show up through getProperties.
     */
    MessageObjectRecipientEntity(MessageObjectPropertiesCollection properties) {
        this.properties = properties;
    }
}
