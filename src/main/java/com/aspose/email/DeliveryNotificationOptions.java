package com.aspose.email;

/**
 <summary>
 Determines what date and time the recipient is notified of a message being delivered.
 </summary>
 */
public final class DeliveryNotificationOptions extends com.aspose.email.system.Enum
{
    /**
     No notification on delivery.
     */
    public static final int None = 0;

    /**
     Successful delivery of message.
     */
    public static final int OnSuccess = 1;

    /**
     Failed delivery of message.
     */
    public static final int OnFailure = 2;

    /**
     The message has been delayed for relayed.
     */
    public static final int Delay = 4;

    /**
     No return notification ever.
     */
    public static final int Never = 0x8000000;

    static
    {
        com.aspose.email.system.Enum.register(new DeliveryNotificationOptionsEnum(DeliveryNotificationOptions.class, Integer.class));
    }

    private DeliveryNotificationOptions()
    {
    }
}
