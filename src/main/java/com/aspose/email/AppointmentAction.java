package com.aspose.email;

/** <p>Specifies the action that was taken on the appointment by an attendee or the organizer.</p> */
public final class AppointmentAction extends com.aspose.email.system.Enum {
    /** <p>The attendee was added or the appointment was created.</p> */
    public static final int Create = 0;
    /** <p>The appointment or the attendee details was updated.</p> */
    public static final int Update = 1;
    /** <p>The attendee was removed or the appointment was cancelled.</p> */
    public static final int Cancel = 2;

    static {
        register(new OptionKind(AppointmentAction.class, Integer.class));
    }
}
