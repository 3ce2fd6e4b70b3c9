package com.aspose.email;

/**
 * Specifies the format to work with.
 */
public final  class MessageObjectSaveFormat extends com.aspose.email.system.Enum {


    /**
     * Work with message object in msg format.
     */
    public static final int Msg = 0; 


    static {
        register(new SaveFormatEnum(MessageObjectSaveFormat.class, Integer.class));
    }

    private MessageObjectSaveFormat() {
    }
}
