package com.aspose.email;

/** 
 Represents connection state.
*/
public final class ConnectionState extends com.aspose.email.system.Enum
{
    /** 
     Connection is closed.
    */
    public static final int Closed = 0;
    /** 
     Connection is open.
    */
    public static final int Open = 1;
    /** 
     Connection is broken.
    */
    public static final int Broken = 0x10;

    static
    {
        com.aspose.email.system.Enum.register(new PingStatus(ConnectionState.class, Integer.class));
    }

    private ConnectionState()
    {
    }
}
