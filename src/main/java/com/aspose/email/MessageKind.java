package com.aspose.email;

/**
     * Represents MAPI message kind
     * 
*/
public final class MessageKind extends com.aspose.email.system.Enum {
    /**
     * Normal message.
     * 
*/
    public static final int Normal = 0x00000001;
    /**
     * Message containing information about a folder.
     * 
*/
    public static final int FolderAssociatedInformation = 0x00000002;

    private MessageKind() {
    }

    static {
        com.aspose.email.system.Enum.register(new MessageKindValues(MessageKind.class, Integer.class));
    }
}
