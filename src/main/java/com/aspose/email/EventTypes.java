package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Specifies the type of event to notify.
 */
public final class EventTypes extends Enum {
    /**
     * None.
     */
    public static final int None = 0x00000000;
    /**
     * The object was copied.
     */
    public static final int Copied = 0x00000001;
    /**
     * The object was created.
     */
    public static final int Created = 0x00000002;
    /**
     * The object was deleted.
     */
    public static final int Deleted = 0x00000004;
    /**
     * Free or Busy status changed.
     */
    public static final int FreeBusyChanged = 0x00000008;
    /**
     * The object was modified.
     */
    public static final int Modified = 0x00000010;
    /**
     * The object was moved.
     */
    public static final int Moved = 0x00000020;
    /**
     * A new e-mail message was received.
     */
    public static final int NewMail = 0x00000040;

    static {
        register(new FlagBits(EventTypes.class,
                Integer.class));
    }

    private EventTypes() {
    }
}
