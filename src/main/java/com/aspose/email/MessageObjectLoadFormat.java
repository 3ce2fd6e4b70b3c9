package com.aspose.email;

/**
     * Defines message file formats supported by <see cref="T:Aspose.Email.MessageObject"></see> class.
     * 
*/
public final class MessageObjectLoadFormat extends com.aspose.email.system.Enum {
    /**
     * MAPI message saved in MS compound file.
     * 
*/
    public static final int Msg = 0x0000;

    private MessageObjectLoadFormat() {
    }

    static {
        com.aspose.email.system.Enum.register(new MessageObjectLoadFormatValues(MessageObjectLoadFormat.class, Integer.class));
    }
}
