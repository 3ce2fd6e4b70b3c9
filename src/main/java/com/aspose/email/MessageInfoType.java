/*
 * Integer constants for message kinds, from None at 0 to Contact at 5, registered once in a static
 * block through Enum.register with a MessageInfoTypeValues instance.
 */
package com.aspose.email;

public final class MessageInfoType extends com.aspose.email.system.Enum {
    public static final int None = 0;
    public static final int MailMessage = 1;
    public static final int Appointment = 2;
    public static final int Task = 3;
    public static final int Post = 4;
    public static final int Contact = 5;

    /**
     * Private so the class is never instantiated and only serves as a holder for constants.
     */
    private MessageInfoType() {
    }

    static {
        com.aspose.email.system.Enum.register(new MessageInfoTypeValues(MessageInfoType.class, Integer.class));
    }
}
