package com.aspose.email;

/// <summary>
/// Describes action to perform.
/// </summary>
public final class ReminderAction extends com.aspose.email.system.Enum {
    /**
     Play a sound
     */
    public static final int Audio = 0;

    /**
     Display the message with a dialog box
     */
    public static final int Display = 1;

    /**
     Send an e-mail message
     */
    public static final int Email = 2;
    /**
     Run a program on the user's desktop.
     */
    public static final int Procedure = 3;
    /**
     Other action value.
     */
    public static final int None = 4;

    static {
        com.aspose.email.system.Enum.register(new FiveLevelEnum(ReminderAction.class, Integer.class));
    }

    private ReminderAction() {
    }
}
