package com.aspose.email;

/** 
 <p>Call connection failure causes enumeration.</p>
*/
public final class ConnectionFailureCause extends com.aspose.email.system.Enum
{
    /** 
     No failure.
    */
    public static final int None = 0;
    /** 
     User busy failure.
    */
    public static final int UserBusy = 1;
    /** 
     No answer.
    */
    public static final int NoAnswer = 2;
    /** 
     Service/Node unavailable.
    */
    public static final int Unavailable = 3;
    /** 
     Failed for other reasons.
    */
    public static final int Other = 4;

    static
    {
        com.aspose.email.system.Enum.register(new ConnectionFailureCauseRegistration(ConnectionFailureCause.class, Integer.class));
    }

    private ConnectionFailureCause()
    {
    }
}
