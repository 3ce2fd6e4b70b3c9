package com.aspose.email;

import com.aspose.email.system.collections.specialized.StringCollection;

/**
 * Details of response of an IMAP command
 */
public final class ImapResponse
{
    ImapResponse()
    {

        responseLines = new StringCollection();
    }

    private String commandId;

    /** 
     Returns identifier of IMAP command.
    */
    public final String getCommandId()
    {
        return commandId;
    }

    private int result;

    /** 
     Returns code of response of IMAP command.
    */
    public final int getResult()
    {
        return result;
    }

    private String message;

    /** 
     Returns message of response of IMAP command.
    */
    public final String getMessage()
    {
        return message;
    }

    private final StringCollection responseLines;
    /** 
     Message-text lines returned from IMAP-server.
    */
    public final StringCollection getResponseLines()
    {
        return responseLines;
    }
}
