/*
 * Holds int codes for the outcome of an IMAP command, from undetermined through continuation
 * request.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class ImapCommandResult extends Enum {
    public static final int Undetermined = 0;
    public static final int Success = 1;
    public static final int Failure = 2;
    public static final int Error = 3;
    public static final int ContinuationRequest = 4;

    static {
        // Runs at class load, registering these Integer constants with Enum.
        Enum.register(new ImapEnumType(ImapCommandResult.class,
                                       Integer.class));
    }

    private ImapCommandResult() { }
}
