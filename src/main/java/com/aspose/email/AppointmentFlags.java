package com.aspose.email;

/**
 * <p>Specifies information associated with an Appointment.</p>
 *
 */
public final class AppointmentFlags extends com.aspose.email.system.Enum {
    /** <p>Normal appointment is the default.</p> */
    public static final int None = 0x0000;
    /** <p>All day event.</p> */
    public static final int AllDayEvent = 0x0001;

    static {
        register(new Pop3OptionFlags(AppointmentFlags.class, Integer.class));
    }

    /** <p>This will disallow instances to be made outside package.</p> */
    private AppointmentFlags() {
    }
}
