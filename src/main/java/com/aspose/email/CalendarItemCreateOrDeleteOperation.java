/*
 * Integer constants for whether calendar create or delete operations send notifications,
 * registered with the enum support; CalendarDeletionOptions uses SendToNone by default.
 */
package com.aspose.email;

/**
<summary>
Access to a calendar deletion logic settings.
</summary>
*/
public final class CalendarItemCreateOrDeleteOperation extends com.aspose.email.system.Enum
{

    public final static int NotSpecified = 0;
    public final static int SendToNone = 1;
    public final static int SendOnlyToAll = 2;
    public final static int SendToAllAndSaveCopy = 3;
    static { com.aspose.email.system.Enum.register(new PartKind( CalendarItemCreateOrDeleteOperation.class , Integer.class)); }

    /**
     * Private so no instances exist; callers use the static int values directly.
     */
    private CalendarItemCreateOrDeleteOperation() {}
}
