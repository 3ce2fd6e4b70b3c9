package com.aspose.email;

/**
 * The format to show the original email information as in the MHT file.
*/
public final  class MessageTrackingReportTemplate extends com.aspose.email.system.Enum
{

    /**
 * Default value.
*/
    public static final int Summary = 0; 
    /**
 * Only write the recipient path.
*/
    public static final int RecipientPath = 1; 


    static
    {
        register(new BinaryChoiceEnum(MessageTrackingReportTemplate.class, Integer.class));
    }

    private MessageTrackingReportTemplate()
    {
    }
}
