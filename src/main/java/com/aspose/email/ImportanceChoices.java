package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Specifies the importance of the message.
 */
public final class ImportanceChoices extends Enum
{
    /** 
     No value's specified
    */
    public static final int Undefined = 0xFFFFFFFF;

    /** 
     Low importance
    */
    public static final int Low = 0;

    /** 
     Normal level of importance
    */
    public static final int Normal = 1;

    /** 
     High level of importance
    */
    public static final int High = 2;

    static
    {
		Enum.register(new ImportanceChoicesEnum(ImportanceChoices.class, Integer.class));
	}

	private ImportanceChoices() {}
}
