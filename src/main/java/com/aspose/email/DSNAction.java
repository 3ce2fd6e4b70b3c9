package com.aspose.email;

/**
 * Indicates type of Delivery Notification Options.
 * 
 */
public final class DSNAction extends com.aspose.email.system.Enum
{

    /// *
    // No category, used for delivery result with empty action.
    // 
    public static final int None = 0x0;
    /// *
    // The message has been delayed.
    // 
    public static final int Delayed = 0x1;
    /// *
    // The message has been delivered.
    // 
    public static final int Delivered = 0x2;
    /// *
    // The delivery status of mailing list recipients is unknown. The DSN
    // does not specify any further status information for these
    // recipients.
    // 
    public static final int Expanded = 0x3;
    /// *
    // The message has been failed to delivered. If available, the DSN
    // contains additional information on the reason for the failure.
    // 
    public static final int Failed = 0x4;
    /// *
    // The message has been forwarded to an alternate mailbox. If
    // available, the DSN contains information about the revised recipient
    // address.
    // 
    public static final int Relayed = 0x5;

    private DSNAction()
    {
    }

    static
    {
        com.aspose.email.system.Enum.register(new SixValueEnum(DSNAction.class, Integer.class));
    }
}
