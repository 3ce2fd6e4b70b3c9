package com.aspose.email;

/**
 * Defines the states of the POP3 connection.
 */
public final class Pop3ConnectionState extends com.aspose.email.system.Enum {
    /**
     * Connection is in the session authentication state.
     */
    public static final int Authentication = 0;
    /**
     * Connection is in the transaction state.
     */
    public static final int Transaction = 1;
    /**
     * Connection is in the update state.
     */
    public static final int Update = 2;

    // registers the value names of this enumeration
    static {
        com.aspose.email.system.Enum.register(new EnumInfo(Pop3ConnectionState.class, Integer.class));
    }

    private Pop3ConnectionState() {}
}
