/*
 * Integer constants for how a deletion is done: Default (0), MoveToDeletedItems (1) and
 * Permanently (2). They are registered with the Enum registry at class load.
 */
package com.aspose.email;

public final class DeletionType extends com.aspose.email.system.Enum
{
    public static final int Default = 0;
    public static final int MoveToDeletedItems = 1;
    public static final int Permanently = 2;

    static
    {
        com.aspose.email.system.Enum.register(new TriStateSimpleEnum(DeletionType.class, Integer.class));
    }

    private DeletionType()
    {
    }
}
