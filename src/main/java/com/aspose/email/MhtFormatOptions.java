package com.aspose.email;

/**
 The options for MailMessage to html format with signature in the MHT file.
*/
public final  class MhtFormatOptions extends com.aspose.email.system.Enum
{

    /**
 * No options.
*/
    public static final int None = 0; 
    /**
 * Write the message header.
*/
    public static final int WriteHeader = 1; 
    /**
 * Write the outline attachments.
*/
    public static final int WriteOutlineAttachments = 2; 
    /**
 * Write the complete email address.
*/
    public static final int WriteCompleteEmailAddress = 4; 
    /**
 * Don't encode the characters.
*/
    public static final int NoEncodeCharacters = 8; 
    /**
 * Hides extra headers from print.
*/
    public static final int HideExtraPrintHeader = 16; 
    public static final int WriteCompleteToEmailAddress = 32; 
    public static final int WriteCompleteFromEmailAddress = 64; 
    public static final int WriteCompleteCcEmailAddress = 128; 
    public static final int WriteCompleteBccEmailAddress = 256; 
    public static final int RenderCalendarEvent = 512; 
    /**
 * Skip the byte order mark character in the text body.
*/
    public static final int SkipByteOrderMarkInBody = 1024; 
    public static final int RenderVCardInfo = 2048; 
    /**
 * Displays as outlook.
*/
    public static final int DisplayAsOutlook = 4096; 
    /**
 * Renders task fields.
*/
    public static final int RenderTaskFields = 8192; 


    static
    {
        register(new BitFlagsEnum(MhtFormatOptions.class, Integer.class));
    }

    private MhtFormatOptions()
    {
    }
}
