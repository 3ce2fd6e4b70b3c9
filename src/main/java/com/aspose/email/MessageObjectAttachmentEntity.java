package com.aspose.email;

/**
     * Represents attachment in message.
     * <p>
     * Represents attachment in message. Each attachment may contain either custom data
     * specified in <see cref="T:Aspose.Email.MessageObjectAttachmentEntity"></see> or another <see cref="T:Aspose.Email.MessageObject"></see> instance
     * used as embedded message.
     * 
*/
public final class MessageObjectAttachmentEntity implements IMessageObjectPropertyContainer {
    private final MessageObjectPropertiesCollection properties;
    private MessageObject embeddedMessage;
    private CustomAttachmentStorage customAttachmentStorage;

    /**
     * Collection of properties related to this attachment.
     * 
*/
    @Override
    public final MessageObjectPropertiesCollection getProperties() {
        return properties;
    }

    /**
     * Message embedded as attachment content.
     * <p>
     * If message is embedded in this attachment value of this property
     * is non-null.
     * When value of this property is assigned, value of <see cref="P:Aspose.Email.MessageObjectAttachmentEntity.CustomAttachmentStorageData"></see>
     * is set to null.
     * 
*/
    public final MessageObject getEmbeddedMessage() {
        return embeddedMessage;
    }

    public final void setEmbeddedMessage(MessageObject value) {
        embeddedMessage = value;
        customAttachmentStorage = null;
    }

    /**
     * Custom data of attachment.
     * <p>
     * If this property is not null when value of <see cref="P:Aspose.Email.MessageObjectAttachmentEntity.EmbeddedMessage"></see>
     * is automatically set to null.
     * 
*/
    public final CustomAttachmentStorage getCustomAttachmentStorageData() {
        return customAttachmentStorage;
    }

    public final void setCustomAttachmentStorageData(CustomAttachmentStorage value) {
        customAttachmentStorage = value;
        embeddedMessage = null;
    }

    /**
     * Initializes a new instance of the class.
     * 
*/
    public MessageObjectAttachmentEntity() {
        properties = new MessageObjectPropertiesCollection();
    }

    MessageObjectAttachmentEntity(MessageObjectPropertiesCollection properties) {
        this.properties = properties;
    }
}
